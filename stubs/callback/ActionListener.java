// Stand-in for the image editor's action listener.
package callback;

public interface ActionListener {
    void onAction();
}
