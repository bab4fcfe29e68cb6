/*
 * CommBindAdapter recycles rows by view type, so every position with the same type must return the
 * same layout id.
 */
package library.adapter.baseadaptercallback;

/**
 * Supplies the row layouts of a list with several kinds of rows. The view type may be any int;
 * the adapter maps each distinct value onto a slot below getViewTypeCount().
 */
public interface IMultiItemsSupply<T> {

    int getLayoutId(int position, T item);

    int getViewTypeCount();

    int getItemViewType(int position, T item);
}
