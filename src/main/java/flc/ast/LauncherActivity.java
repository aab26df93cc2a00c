package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import flc.ast.activity.InfoActivity;
import flc.ast.util.MemorialStore;

/**
 * The app's start: opens the first-run info screen until the love start date is set, else the
 * main screen, and closes.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MemorialStore.spUtils.contains("key_love_start_month") ? HomeActivity.class : InfoActivity.class));
        finish();
    }
}
