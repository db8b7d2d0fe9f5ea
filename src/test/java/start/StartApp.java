/*
 * Starts the launcher activity under Robolectric and prints its class and the visible, non-empty
 * texts on screen. start gets the class name from launcherActivity, which reads
 * src/main/AndroidManifest.xml relative to the working directory, so the run must start in the
 * project root. It then sets up the activity, idles the main looper and passes the decor view to
 * printTexts, which walks it depth first.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Starts the app in Robolectric, its host here: the launcher activity named in the manifest, then
 * prints the screen in front and the texts it shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(launcherActivity()).asSubclass(Activity.class)).setup().get();
        // Runs tasks queued on the main looper during setup, so views those tasks change are
        // printed in their updated state.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen in front: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    /** The activity whose intent filter has the MAIN action and the LAUNCHER category. */
    static String launcherActivity() throws Exception {
        NodeList activities = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            StringBuilder names = new StringBuilder();
            // The default parser is not namespace aware, so android:name stays a literal attribute
            // name. The * matches every descendant element, actions and categories alike.
            NodeList children = activity.getElementsByTagName("*");
            for (int j = 0; j < children.getLength(); j++) {
                names.append(((Element) children.item(j)).getAttribute("android:name")).append(' ');
            }
            // This is a plain substring test, so MAIN and LAUNCHER still match when they sit in
            // different intent filters.
            if (names.toString().contains("android.intent.action.MAIN") && names.toString().contains("android.intent.category.LAUNCHER")) {
                return activity.getAttribute("android:name");
            }
        }
        throw new IllegalStateException("No launcher activity in the manifest");
    }

    static void printTexts(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
