/*
 * Checks the start path: Splash, launched with ACTION_MAIN, starts Act_Main and finishes itself.
 * Act_Main, launched from that intent, loads the home data from ApiServer. The test waits for the
 * trainings list to fill, then checks that its section is visible and that some shown text
 * contains the word.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

/** The start: the launcher opens the home screen, which shows the home payload of the server. */
public class StartTest extends ServerTest {

    @Test
    public void splashOpensHomeFilledFromTheServer() {
        Splash splash = launch(Splash.class, new Intent(Intent.ACTION_MAIN));
        // Read right after setup without waiting, so Splash must start Act_Main during its own
        // launch.
        Intent next = nextStarted(splash);
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Act_Main home = launch(Act_Main.class, next);
        RecyclerView trainings = home.findViewById(R.id.rv_train);
        // The adapter can still be null before the answer arrives, so it is checked for null
        // before its count is read.
        waitFor("the trainings section", () -> trainings.getAdapter() != null && trainings.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_training).getVisibility());
        assertTrue(shownTexts(home.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("طلا")));
    }
}
