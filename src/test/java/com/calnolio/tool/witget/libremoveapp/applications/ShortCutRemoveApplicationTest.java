package com.calnolio.tool.witget.libremoveapp.applications;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.IntentExtras;

@RunWith(RobolectricTestRunner.class)
public class ShortCutRemoveApplicationTest {

    @Test
    public void startPublishesFourShortcutsToTheMainScreen() {
        ShortCutRemoveApplication app = (ShortCutRemoveApplication) RuntimeEnvironment.getApplication();
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        Map<String, ShortcutInfo> byId = new HashMap<>();
        for (ShortcutInfo shortcut : shortcuts) {
            byId.put(shortcut.getId(), shortcut);
        }
        assertEquals(Set.of(IntentExtras.ACTION_SCAN, IntentExtras.ACTION_SCAN_MATH, IntentExtras.ACTION_OPEN_PDF,
                IntentExtras.ACTION_REMOVE_APP), byId.keySet());
        for (ShortcutInfo shortcut : shortcuts) {
            Intent intent = shortcut.getIntent();
            assertEquals(IntentExtras.ACTIVITY_NAME, intent.getComponent().getClassName());
            assertEquals(shortcut.getId(), intent.getStringExtra(IntentExtras.EXTRA_ACTION));
        }
        assertEquals(app.getString(com.calnolio.tool.witget.libremoveapp.R.string.uninstall),
                byId.get(IntentExtras.ACTION_REMOVE_APP).getShortLabel().toString());
    }
}
