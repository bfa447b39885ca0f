package callbacks;

/** A generated binding's handler of its views' clicks, told the id of the listener clicked. */
public interface ClickHandler {
    void handleClick(int callbackId);
}
