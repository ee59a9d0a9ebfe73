package inputmenu;

import android.widget.EditText;

/** The text row of the chat input bar. */
public interface PrimaryMenu {

    void setInputPrimaryMenuListener(InputMenuListener listener);

    EditText getEditText();
}
