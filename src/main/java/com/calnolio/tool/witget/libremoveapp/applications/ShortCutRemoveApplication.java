/*
 * Publishes four launcher shortcuts when the process starts, on Android 7.1 (API 25) and later.
 * Every shortcut opens the same activity, named by package and class in IntentExtras, with
 * ACTION_VIEW. They differ only in the EXTRA_TYPE string, which is also the shortcut id, so the
 * target activity has to branch on that extra. The whole set is replaced on each start, so ids
 * never pile up.
 */
package com.calnolio.tool.witget.libremoveapp.applications;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.calnolio.tool.witget.libremoveapp.R;
import com.dalrezo.richads.networking.basesdk.app.OpenApplication;

import java.util.Arrays;

import common.IntentExtras;

public class ShortCutRemoveApplication extends OpenApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // ShortcutManager exists only from API 25, so older devices skip shortcut setup entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            createDynamicShortcuts();
        }
    }

    public final void createDynamicShortcuts() {
        // The version is checked again here, so a direct caller on a release below API 25 gets a
        // no-op rather than a missing-class error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);

            // setIntent rejects an intent without an action, so each intent sets ACTION_VIEW even
            // though the class name alone picks the target.
            Intent intent_scan = new Intent();
            intent_scan.setClassName(IntentExtras.PACKAGE_NAME, IntentExtras.ACTIVITY_NAME);
            intent_scan.setAction(Intent.ACTION_VIEW);
            intent_scan.putExtra(IntentExtras.EXTRA_TYPE, IntentExtras.TYPE_SCAN);

            Intent read_pdf = new Intent();
            read_pdf.setClassName(IntentExtras.PACKAGE_NAME, IntentExtras.ACTIVITY_NAME);
            read_pdf.setAction(Intent.ACTION_VIEW);
            read_pdf.putExtra(IntentExtras.EXTRA_TYPE, IntentExtras.TYPE_READ_PDF);

            Intent math_scan = new Intent();
            math_scan.setClassName(IntentExtras.PACKAGE_NAME, IntentExtras.ACTIVITY_NAME);
            math_scan.setAction(Intent.ACTION_VIEW);
            math_scan.putExtra(IntentExtras.EXTRA_TYPE, IntentExtras.TYPE_MATH_SCAN);

            Intent uninstall = new Intent();
            uninstall.setClassName(IntentExtras.PACKAGE_NAME, IntentExtras.ACTIVITY_NAME);
            uninstall.setAction(Intent.ACTION_VIEW);
            uninstall.putExtra(IntentExtras.EXTRA_TYPE, IntentExtras.TYPE_UNINSTALL);

            // The id is the same type string, so each shortcut id stays unique and a later call
            // updates the same entries; the short and long labels share one string.
            ShortcutInfo scan = new ShortcutInfo.Builder(this, IntentExtras.TYPE_SCAN)
                    .setShortLabel(getResources().getString(R.string.quick_scan))
                    .setLongLabel(getResources().getString(R.string.quick_scan))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_scan_main))
                    .setIntent(intent_scan)
                    .build();

            ShortcutInfo shortcut_read_pdf = new ShortcutInfo.Builder(this, IntentExtras.TYPE_READ_PDF)
                    .setShortLabel(getResources().getString(R.string.quick_read_pdf))
                    .setLongLabel(getResources().getString(R.string.quick_read_pdf))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_file_pdf))
                    .setIntent(read_pdf)
                    .build();

            ShortcutInfo shortcut_math = new ShortcutInfo.Builder(this, IntentExtras.TYPE_MATH_SCAN)
                    .setShortLabel(getResources().getString(R.string.math_scan))
                    .setLongLabel(getResources().getString(R.string.math_scan))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_math_shortcut))
                    .setIntent(math_scan)
                    .build();

            ShortcutInfo shortcut_uninstall = new ShortcutInfo.Builder(this, IntentExtras.TYPE_UNINSTALL)
                    .setShortLabel(getResources().getString(R.string.uninstall))
                    .setLongLabel(getResources().getString(R.string.uninstall))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_remove))
                    .setIntent(uninstall)
                    .build();

            // setDynamicShortcuts drops any earlier dynamic shortcuts and installs exactly this
            // list; a list longer than getMaxShortcutCountPerActivity allows makes it throw, so
            // new entries must stay within that limit.
            if (shortcutManager != null) {
                shortcutManager.setDynamicShortcuts(Arrays.asList(scan, shortcut_math, shortcut_read_pdf, shortcut_uninstall));
            }
        }
    }
}
