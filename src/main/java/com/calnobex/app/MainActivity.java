package com.calnobex.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The start: an action bar, the navigation graph's screens and a bottom bar to the five top-level
 * ones, a loader over them and the action dialog that the screens show when a load fails.
 */
public final class MainActivity extends AppCompatActivity {
    public Dialog actionDialog;
    private ProgressBar loader;
    private NavController navController;

    /** Run by the action dialog's button. */
    public interface ActionCallback {
        void onAction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loader = findViewById(R.id.loader);
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_home,
                R.id.navigation_shop, R.id.navigation_blog, R.id.navigation_contact, R.id.navigation_more).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController((BottomNavigationView) findViewById(R.id.nav_view), navController);
        actionDialog = new Dialog(this);
        actionDialog.setContentView(R.layout.dialog_action);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    public void setLoaderVisible(boolean visible) {
        loader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
