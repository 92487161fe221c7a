package com.welrerix.agencycore;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.robolectric.shadows.ShadowView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A test taps a control only where a user can: shown, not 0 px, on the 1080x1920 screen and the top view under the
 * finger. AppRunner installs the check on every performClick a test makes; list rows are tapped through {@link #row}.
 */
public final class Shown {
    static final int WIDTH = 1080, HEIGHT = 1920;

    /** Called by AppRunner in the test's sandbox. */
    public static void install() {
        ShadowView.addGlobalPerformClickListener(v -> { if (byTest(v)) check(v); });
    }

    /** Taps the list's row at the position, scrolled to as a user scrolls the list, where it shows. */
    public static void row(AdapterView<?> list, int position) {
        check(list);
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) throw new AssertionError("row " + position + " of " + name(list) + " is not shown");
        check(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the centre of the view, given to its window as a device does: the view that takes the touch there clicks. */
    public static void touch(View v) {
        check(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless the view shows at 1080x1920 and is the top view at its centre (after scrolling to it, as a user does). */
    public static void check(View v) {
        shadowOf(Looper.getMainLooper()).idle(); // a pending layout is done, as before a user sees the screen
        settle(v.getRootView());
        if (!v.isShown()) throw new AssertionError(name(v) + " is not shown");
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(name(v) + " is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // a scrolling parent brings it in
        shadowOf(Looper.getMainLooper()).idle();
        Rect r = new Rect();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (!v.getGlobalVisibleRect(r) || !r.intersect(0, 0, WIDTH, HEIGHT)
                || !new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()).intersect(0, 0, WIDTH, HEIGHT))
            throw new AssertionError(name(v) + " is off screen at " + at[0] + "," + at[1] + " (" + v.getWidth() + "x" + v.getHeight() + ")");
        if (hit(v.getRootView(), v, r.centerX(), r.centerY()) <= 0)
            throw new AssertionError(name(v) + " is covered at " + r.centerX() + "," + r.centerY() + " by " + name(top(v.getRootView(), r.centerX(), r.centerY())));
    }

    /**
     * A sliding drawer moves as its layout is drawn, frame by frame (DrawerLayout.computeScroll), which the host does
     * not do: the frames run until every drawer is at rest.
     */
    private static void settle(View v) {
        if (v instanceof androidx.drawerlayout.widget.DrawerLayout) {
            ViewGroup g = (ViewGroup) v;
            for (int frame = 0, moved = 1; frame < 100 && moved != 0; frame++) {
                int before = 0, after = 0;
                for (int i = 0; i < g.getChildCount(); i++) before += g.getChildAt(i).getLeft();
                org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
                g.computeScroll();
                for (int i = 0; i < g.getChildCount(); i++) after += g.getChildAt(i).getLeft();
                moved = after - before;
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) settle(((ViewGroup) v).getChildAt(i));
    }

    /** 1: the touch reaches the target; -1: another view takes it; 0: it passes through. */
    private static int hit(View v, View target, int x, int y) {
        if (v == target) return 1;
        for (View c : children(v, x, y)) {
            int h = hit(c, target, x, y);
            if (h != 0) return h;
        }
        return v.isClickable() || v.isLongClickable() ? -1 : 0;
    }

    private static View top(View v, int x, int y) {
        for (View c : children(v, x, y)) {
            View t = top(c, x, y);
            if (t != null) return t;
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The shown children under the point, top first (last drawn, highest Z). */
    private static List<View> children(View v, int x, int y) {
        List<View> under = new ArrayList<>();
        if (!(v instanceof ViewGroup)) return under;
        ViewGroup g = (ViewGroup) v;
        Rect r = new Rect();
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.getVisibility() == View.VISIBLE && c.getGlobalVisibleRect(r) && r.contains(x, y)) under.add(0, c);
        }
        under.sort(Comparator.comparing(View::getZ).reversed());
        return under;
    }

    /** Whether a test's own code (not the app's) made this performClick. */
    private static boolean byTest(View v) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int i = 0;
        while (i < stack.length && !(stack[i].getClassName().equals("android.view.View") && stack[i].getMethodName().contains("performClick"))) i++;
        for (; i < stack.length; i++) {
            String c = stack[i].getClassName();
            if (c.startsWith("android.") || c.startsWith("androidx.") || c.startsWith("org.robolectric.") || c.startsWith("java.")
                    || c.startsWith("jdk.") || c.startsWith("sun.") || c.startsWith("com.android.") || ownClass(v, c)) continue;
            java.net.URL file = ClassLoader.getSystemClassLoader().getResource(c.replaceAll("\\$.*", "").replace('.', '/') + ".class");
            return file != null && file.getPath().contains("/test-classes/");
        }
        return false;
    }

    private static boolean ownClass(View v, String name) {
        for (Class<?> k = v.getClass(); k != null; k = k.getSuperclass()) if (k.getName().equals(name)) return true;
        return false;
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + v.getId();
        }
        return v.getClass().getSimpleName() + id + (v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "");
    }
}
