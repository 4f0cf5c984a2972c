/*
 * Checks that the current-password field on the change-password screen starts masked, and that its
 * left icon turns masking off and back on without changing the typed text.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserChangePassViewsTest {
    /** edittext_cu: the current-password field starts hidden; its left (eye) icon shows, then hides, the text. */
    @Test
    public void eyeIconTogglesPasswordView() throws Exception {
        Host.signedIn();
        // The screen is started directly, with no extras.
        user_change_pass a = Host.start(user_change_pass.class); // user_account starts it with no extras
        edittext_cu f = user_change_pass.mostCurrent._currentpass_edittext;
        EditText et = (EditText) f._getedittext().getObject();
        CustomerSubsetViewsTest.type(et, "pass1");
        // Masking is read from the EditText's transformation method: a
        // PasswordTransformationMethod means hidden, and null means shown.
        assertTrue(et.getTransformationMethod() instanceof PasswordTransformationMethod);
        View eye = (View) f._edittext_left_icon.getObject();
        eye.performClick();
        Host.idle();
        assertNull(et.getTransformationMethod());
        // While the text is shown, the icon's text is the single character 0xe8f5.
        assertEquals(String.valueOf((char) 0xe8f5), ((TextView) eye).getText().toString());
        eye.performClick();
        Host.idle();
        assertTrue(et.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The text typed before the two toggles is unchanged.
        assertEquals("pass1", f._gettext());
    }
}
