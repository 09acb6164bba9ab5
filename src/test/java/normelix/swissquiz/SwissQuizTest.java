/*
 * Checks the app's screens and game rules under Robolectric. Screens are started through
 * Spielstart.starten. The test follows a screen's navigation by building the intent the screen
 * last started, and it plays answers by reading the right answer from the quiz's own Spiellogik
 * fields. setUp hooks into every MediaPlayer created so that sound assertions can inspect the
 * newest one. Saved scores are read back from the shared preferences file under "key".
 */
package normelix.swissquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SwissQuizTest {

    /**
     * The array index is the answer number minus one, so richtigeAntwort 3 selects R.id.antwort3
     * at index 2.
     */
    private static final int[] ANTWORTEN = {R.id.antwort1, R.id.antwort2, R.id.antwort3, R.id.antwort4};
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        // Every data source gets a duration of 1000 ms and a preparation delay of 0, so playback
        // can be prepared and started without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Keeps only the shadow of the most recently created player, so assertPlays checks the
        // latest sound.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    private static Activity start(Class<? extends Activity> screen) throws Exception {
        return Spielstart.starten(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Starts the screen that screen sent last, from its intent. */
    private static Activity next(Activity screen) throws Exception {
        // getNextStartedActivity removes the intent it returns; if the screen started nothing it
        // returns null and starten fails.
        return Spielstart.starten(shadowOf(screen).getNextStartedActivity());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the current question straight from the quiz's game state, so the click always hits the
     * right button whatever order the questions come in.
     */
    private static void richtig(Quiz quiz) {
        quiz.findViewById(ANTWORTEN[quiz.spiel.fragen[quiz.spiel.frageIndex].richtigeAntwort - 1]).performClick();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
    }

    private void assertPlays(int sound) {
        assertEquals(DataSource.toDataSource("android.resource://normelix.swissquiz/" + sound), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    private static void assertShows(Quiz quiz, Frage frage) {
        assertEquals(frage.frage, text(quiz, R.id.FrageAnzeige));
        assertEquals(frage.antwort1, text(quiz, R.id.antwort1));
        assertEquals(frage.antwort2, text(quiz, R.id.antwort2));
        assertEquals(frage.antwort3, text(quiz, R.id.antwort3));
        assertEquals(frage.antwort4, text(quiz, R.id.antwort4));
    }

    @Test
    public void launcherMenuOpensQuizHighscoreAndCredits() throws Exception {
        Activity menu = Spielstart.menu();
        assertTrue(menu instanceof MainActivity);
        menu.findViewById(R.id.imgButton1).performClick();
        assertTrue(next(menu) instanceof Quiz);
        menu.findViewById(R.id.imgButton2).performClick();
        assertTrue(next(menu) instanceof HighscoreActivity);
        menu.findViewById(R.id.imgButton3).performClick();
        assertTrue(next(menu) instanceof CreditsActivity);
    }

    @Test
    public void highscoreShowsStoredScoreAndZeroBeforeAnyGame() throws Exception {
        assertEquals("0", text(start(HighscoreActivity.class), R.id.AllHighScore));
        // commit writes synchronously, so the freshly started screen reads 1200.
        prefs().edit().putInt("key", 1200).commit();
        assertEquals("1200", text(start(HighscoreActivity.class), R.id.AllHighScore));
    }

    @Test
    public void creditsShowTextsAndPlaySongUntilLeft() throws Exception {
        ActivityController<CreditsActivity> credits = Robolectric.buildActivity(CreditsActivity.class).setup();
        assertTrue(text(credits.get(), R.id.creditsTxt).startsWith("Diese App wurde von Max Muster"));
        assertTrue(text(credits.get(), R.id.emailTxt).contains("kontakt@quiz.example"));
        assertPlays(R.raw.credits_song);
        credits.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void newQuizShowsFirstQuestionAtLevelOneWithNoPoints() throws Exception {
        Quiz quiz = (Quiz) start(Quiz.class);
        assertEquals("Welches ist die beste App im Playstore?", text(quiz, R.id.FrageAnzeige));
        assertEquals("Swiss Quiz", text(quiz, R.id.antwort1));
        assertEquals("Angry Birds", text(quiz, R.id.antwort2));
        assertEquals("Cut the Rope", text(quiz, R.id.antwort3));
        assertEquals("Candy Crush Saga", text(quiz, R.id.antwort4));
        assertEquals("1", text(quiz, R.id.LvlAnzeige));
        assertEquals("0", text(quiz, R.id.PunkteAnzeige));
    }

    @Test
    public void rightAnswersRaisePointsLevelAndProgressAndShowNextQuestion() throws Exception {
        Quiz quiz = (Quiz) start(Quiz.class);
        richtig(quiz);
        richtig(quiz);
        richtig(quiz);
        // Points per answer are 50 times the level after that answer: 50, 50 and 100 for the
        // third, when the level rises to 2, giving 200.
        assertEquals("200", text(quiz, R.id.PunkteAnzeige));
        assertEquals("2", text(quiz, R.id.LvlAnzeige));
        // Progress counts right answers, one step per answer.
        assertEquals(3, ((ProgressBar) quiz.findViewById(R.id.progressBar1)).getProgress());
        assertShows(quiz, quiz.spiel.fragen[quiz.spiel.frageIndex]);
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void wrongAnswerBuzzesStoresHighscoreAndShowsGameOver() throws Exception {
        Quiz quiz = (Quiz) start(Quiz.class);
        richtig(quiz);
        // For right answer r at index r-1, r % 4 is always another index: r = 4 gives 0 (antwort1)
        // and r = 2 gives 2 (antwort3).
        int falsch = quiz.spiel.fragen[quiz.spiel.frageIndex].richtigeAntwort % 4;
        quiz.findViewById(ANTWORTEN[falsch]).performClick();
        assertPlays(R.raw.buzzer);
        for (int id : ANTWORTEN) {
            assertFalse(quiz.findViewById(id).isEnabled());
        }
        // One right answer scored 50, which beats the empty store's default of 0, so it is saved.
        assertEquals(50, prefs().getInt("key", 0));
        Activity gameover = next(quiz);
        assertTrue(gameover instanceof GameoverActivity);
        assertEquals("50", text(gameover, R.id.newScore));
        assertEquals("50", text(gameover, R.id.highScore));
    }

    @Test
    public void fifteenRightAnswersWinOnceAndStore2200() throws Exception {
        Quiz quiz = (Quiz) start(Quiz.class);
        for (int i = 0; i < 15; i++) {
            // The first fourteen answers earn 2 × 50 + 3 × (100 + 150 + 200 + 250) = 2200, and the
            // fifteenth adds nothing, as the later band test shows.
            richtig(quiz);
        }
        assertTrue(next(quiz) instanceof WinActivity);
        // Nothing further is queued, so winning started exactly one screen.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        assertEquals(2200, prefs().getInt("key", 0));
    }

    @Test
    public void playAgainOnGameOverAndWinStartsNewQuiz() throws Exception {
        Activity gameover = start(GameoverActivity.class);
        gameover.findViewById(R.id.replayButton).performClick();
        assertTrue(next(gameover) instanceof Quiz);
        Activity win = start(WinActivity.class);
        win.findViewById(R.id.replayButton2).performClick();
        assertTrue(next(win) instanceof Quiz);
    }

    @Test
    public void eachBandGivesItsPointsLevelAndQuestionsAndTheFifteenthAnswerEndsTheGame() throws Exception {
        Quiz quiz = (Quiz) start(Quiz.class);
        // A separate Spiellogik is driven directly, with the quiz passed only as its Activity
        // argument.
        Spiellogik spiel = new Spiellogik();
        for (int i = 1; i <= 14; i++) {
            // The level after answer i is i / 3 + 1, so answers 1 and 2 stay at level 1, answer 3
            // reaches 2 and answer 14 reaches 5.
            int level = i / 3 + 1;
            int punkte = spiel.getPunkteZahl();
            spiel.auswerten(spiel.fragen[spiel.frageIndex].richtigeAntwort, quiz);
            assertEquals(50 * level, spiel.getPunkteZahl() - punkte);
            assertEquals(level, spiel.getLevelCounter());
            // Each level draws its questions from its own band of 20 indices: level 3 uses indices
            // 40 to 59.
            assertTrue(spiel.frageIndex >= 20 * (level - 1) && spiel.frageIndex <= 20 * (level - 1) + 19);
            assertEquals(i, spiel.getGewinnstufe());
        }
        spiel.auswerten(spiel.fragen[spiel.frageIndex].richtigeAntwort, quiz);
        assertEquals(15, spiel.getGewinnstufe());
        assertEquals(2200, spiel.getPunkteZahl());
    }

    @Test
    public void lowerScoreLeavesHighscore() throws Exception {
        prefs().edit().putInt("key", 1000).commit();
        Quiz quiz = (Quiz) start(Quiz.class);
        // The first question's right answer is antwort1, so this ends the game with 0 points,
        // which does not replace the stored 1000.
        quiz.findViewById(R.id.antwort2).performClick();
        assertEquals(1000, prefs().getInt("key", 0));
    }

    @Test
    public void gameOverWithoutExtrasKeepsLayoutScoreAndShowsHighscore() throws Exception {
        prefs().edit().putInt("key", 700).commit();
        Activity gameover = start(GameoverActivity.class);
        // Started without extras, the screen keeps the 0 from its layout and still reads the
        // stored highscore.
        assertEquals("0", text(gameover, R.id.newScore));
        assertEquals("700", text(gameover, R.id.highScore));
    }
}
