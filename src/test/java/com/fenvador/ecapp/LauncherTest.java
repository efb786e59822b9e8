package com.fenvador.ecapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;


import java.util.List;

@RunWith(AppRunner.class)
// WejoApplication is not in the build yet (README, "Not in the build").
@Config(application = android.app.Application.class)
public class LauncherTest {

    @Test
    public void launcherIsTheLandingScreen() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.fenvador.appv2");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        assertEquals("com.fenvador.ecapp.activity.LandingActivity", found.get(0).activityInfo.name);
    }
}
