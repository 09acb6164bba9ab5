package normelix.swissquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * Diese Klasse stellt den Menü-Bildschirm des Quiz' dar,
 * auf welchem der Benutzer entscheiden kann, ob er das Quiz spielen, die Highscore-List anschauen,
 *  oder die Credits der Autoren anzeigen will.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Button 1 opens the quiz, button 2 the highscore and button 3 the credits, as mapped in
     * onClick.
     */
    private ImageButton imgButton1,imgButton2,imgButton3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable( null );
        setContentView(R.layout.activity_main);

        imgButton1 = findViewById(R.id.imgButton1);
        imgButton1.setOnClickListener(this);

        imgButton2 = findViewById(R.id.imgButton2);
        imgButton2.setOnClickListener(this);

        imgButton3 = findViewById(R.id.imgButton3);
        imgButton3.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Buttons are matched by reference, so these fields must hold the instances given this
        // listener in onCreate. The menu is not finished and stays on the back stack.
        if (v == imgButton1) {
            Intent intent = new Intent(this, Quiz.class);
            startActivity(intent);
        }

        else if (v == imgButton2) {
            Intent intent2 = new Intent(this, HighscoreActivity.class);
            startActivity(intent2);

        }

        else if (v == imgButton3) {
            Intent intent3 = new Intent(this, CreditsActivity.class);
            startActivity(intent3);

        }

    }
}
