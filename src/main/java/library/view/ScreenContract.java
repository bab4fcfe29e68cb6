/*
 * Empty marker interface that CommonBaseFragment implements; it declares no methods.
 */
package library.view;

public interface ScreenContract {

}
