/*
 * Holds one quiz question with its four answer texts and the number of the right answer. It checks
 * a tapped answer's number against that number, and it writes the question and answers onto the
 * question view and four answer buttons of the screen it is given.
 */
package normelix.swissquiz;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

/**
 * Eine Frage des Quiz' mit ihren vier Antwortmöglichkeiten. richtigeAntwort (1 bis 4) nennt die
 * richtige davon.
 */
class Frage {
    String frage;
    String antwort1, antwort2, antwort3, antwort4;
    /**
     * One-based, so it is compared directly with the number of the tapped button; the tests map it
     * to a zero-based array index with richtigeAntwort - 1.
     */
    int richtigeAntwort;

    Frage(String frage, String antwort1, String antwort2, String antwort3, String antwort4,
          int richtigeAntwort) {
        this.frage = frage;
        this.antwort1 = antwort1;
        this.antwort2 = antwort2;
        this.antwort3 = antwort3;
        this.antwort4 = antwort4;
        this.richtigeAntwort = richtigeAntwort;
    }

    /**
     * Sagt, ob schalter (1 bis 4) die richtige Antwort ist.
     */
    boolean richtig(int schalter) {
        // There is no range check, so a richtigeAntwort outside 1 to 4 makes every answer count as
        // wrong.
        return schalter == richtigeAntwort;
    }

    /**
     * Zeigt die Frage und schreibt die vier Antworten auf antwort1 bis antwort4 des Quiz-Bildschirms.
     */
    void anzeigen(Activity quizActivity) {
        ((TextView)quizActivity.findViewById(R.id.FrageAnzeige)).setText(frage);
        ((Button)quizActivity.findViewById(R.id.antwort1)).setText(antwort1);
        ((Button)quizActivity.findViewById(R.id.antwort2)).setText(antwort2);
        ((Button)quizActivity.findViewById(R.id.antwort3)).setText(antwort3);
        ((Button)quizActivity.findViewById(R.id.antwort4)).setText(antwort4);
    }
}
