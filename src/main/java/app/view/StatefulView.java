package app.view;

/**
 * A view whose state a {@link ViewState} tracks. Implemented by View subclasses.
 */
public interface StatefulView {
}
