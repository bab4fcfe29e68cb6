package library.viewmodel;

/**
 * Row model of the sample adapter TestRecycle; it carries no data.
 */
public class TestVModel {
}
