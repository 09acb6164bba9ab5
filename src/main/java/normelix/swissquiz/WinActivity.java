package normelix.swissquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * Diese Klasse stellt einen Activity-Bildschirm dar, auf welchem der Benutzer seine Gewinnnachricht und die frage nach einem erneuten Spiel erhält.
 */

public class WinActivity extends Activity implements View.OnClickListener {

    private ImageButton replayButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_win);

        // This layout's id is replayButton2, unlike the replayButton id used by GameoverActivity.
        replayButton = findViewById(R.id.replayButton2);
        replayButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == replayButton) {
            // Starts a new Quiz. This screen is not finished, so Back returns here.
            Intent intent = new Intent(this, Quiz.class);
            startActivity(intent);
        }

    }

}
