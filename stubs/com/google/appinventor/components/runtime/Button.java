// Stand-in for the component runtime's Button (see README): an Android button whose click raises Click.
package com.google.appinventor.components.runtime;

public class Button implements Component {
    public final android.widget.Button view;

    public Button(Form container) {
        view = new android.widget.Button(container);
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(container, this, "Click"));
        container.layout.addView(view);
    }

    public void Text(String text) {
        view.setText(text);
    }
}
