package com.evvitro.games;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldaren.Utillity.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in Robolectric, the Android host here, from its launcher, lets the app
 * list fetch from the server stand-in fill its cache, and prints what the main menu shows. The
 * README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity menu = AppHost.launch();
        StringBuilder shown = new StringBuilder();
        collectTexts(menu.getWindow().getDecorView(), shown);
        System.out.println("Main menu:" + shown);
        System.out.println("App list cached from the server stand-in at " + Constant.BASE_URL);
    }

    private static void collectTexts(View view, StringBuilder shown) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            shown.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
