package viewcompat;

import textinput.DelegateHandler;

// Content that is inserted into a view: its handler wraps the android.view.ContentInfo.
public class ContentPayload {
    public final DelegateHandler handler;

    /**
     * Holds the handler as given; nothing here checks its target's type.
     */
    public ContentPayload(DelegateHandler handler) {
        this.handler = handler;
    }
}
