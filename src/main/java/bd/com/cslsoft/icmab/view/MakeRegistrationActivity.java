package bd.com.cslsoft.icmab.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;

/**
 * Started by the event details' "Make registration" with no extras; nothing in the code tells
 * what registering asks for, so the screen holds only its title and back.
 */
public class MakeRegistrationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_registration);
        // ll_back must exist in activity_make_registration, or findViewById returns null and this
        // line throws.
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());
    }
}
