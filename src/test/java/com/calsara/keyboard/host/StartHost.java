package com.calsara.keyboard.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecKt;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Does Android's part of a start and no more: the Application comes from the manifest, the named
 * component (or the launcher activity) is started, the activities it starts are followed, and the
 * screen is printed and saved as target/start.png. An input method service is started as the
 * system starts it for a focused text field: created, bound to the field's InputConnection, given
 * the input and asked to show its window, which is then printed and saved.
 *
 * {@code -Dstart.variant=NAME} stores the install variant as the app's debug configuration screen
 * does (preferences "InstallVariant", key "install_variant") and starts the Application again, as
 * on the next launch after that screen.
 *
 * <p>The stand-in servers (stubs/servers, {@link servers.StubServers}) are started first, as the
 * tests start them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartHost.InputMethodPicker.class)
public class StartHost {
    private static final int MAX_HOPS = 10;

    @Test
    public void start() throws Exception {
        servers.StubServers.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        startProcess(app);
        String variant = System.getProperty("start.variant", "");
        if (!variant.isEmpty()) {
            app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", variant).commit();
            app.onCreate();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (Boolean.getBoolean("start.keyboard")) {
            enableKeyboard(app);
        }
        String component = System.getProperty("start.component", "");
        if (!component.isEmpty() && InputMethodService.class.isAssignableFrom(Class.forName(component))) {
            View window = showInputMethod(Class.forName(component).asSubclass(InputMethodService.class));
            print(window, "  ");
            save(window, new File("target/start.png"));
            return;
        }
        ActivityController<? extends Activity> shown = follow(app, launchIntent(app, component));
        String taps = System.getProperty("start.taps", "");
        if (shown != null && !taps.isEmpty()) {
            walk(app, shown, taps.split(","));
            if (shown.get().isFinishing()) {
                System.out.println("finished: " + shown.get().getClass().getName() + "; the app is started again");
                shown = follow(app, launchIntent(app, ""));
            }
        }
        if (shown == null) {
            return;
        }
        // What the screen loads in the background (from the stand-in servers) lands on the main
        // thread before it is printed.
        for (int wait = 0; wait < 30; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = shown.get().getWindow().getDecorView();
        System.out.println("screen: " + shown.get().getClass().getName());
        print(root, "  ");
        save(root, new File("target/start.png"));
        String work = System.getProperty("start.work", "");
        if (!work.isEmpty()) {
            for (String name : work.split(",")) {
                System.out.println("work: " + name + " " + runWork(app, name));
            }
            for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
                Notification notification = posted.getNotification();
                System.out.println("notification " + posted.getId() + ": " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            // The screen again, with what the work brought (lists that the synced data fills).
            for (int wait = 0; wait < 50; wait++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("screen after the work: " + shown.get().getClass().getName());
            print(root, "  ");
            save(root, new File("target/start.png"));
        }
    }

    /**
     * Runs the unique work of that name as WorkManager runs it once its initial delay (or its
     * period) has passed (its enqueue time is moved back by them and the work is started); waits
     * for it and returns its final state.
     */
    public static WorkInfo.State runWork(Application app, String uniqueWorkName) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        WorkSpecDao specs = workManager.getWorkDatabase().workSpecDao();
        List<WorkInfo> queued = workManager.getWorkInfosForUniqueWork(uniqueWorkName).get();
        // Work that other work queues when it ends (the table syncs after the refresher) comes shortly after.
        for (int wait = 0; wait < 50 && queued.isEmpty(); wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            queued = workManager.getWorkInfosForUniqueWork(uniqueWorkName).get();
        }
        List<WorkInfo> infos = queued;
        // Off the main thread, where WorkManager reads and writes its database. The work is
        // started as a scheduler starts due work (the system's job scheduler does not run here).
        Thread backdate = new Thread(() -> {
            for (WorkInfo info : infos) {
                WorkSpec spec = specs.getWorkSpec(info.getId().toString());
                specs.setLastEnqueuedTime(spec.id, spec.lastEnqueueTime - spec.initialDelay - spec.intervalDuration);
                workManager.getProcessor().startWork(new StartStopToken(WorkSpecKt.generationalId(spec)));
            }
        });
        backdate.start();
        backdate.join();
        WorkInfo.State state = null;
        for (int wait = 0; wait < 100; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            WorkInfo info = workManager.getWorkInfoById(infos.get(0).getId()).get();
            // Gone once it ended and its unique name was queued again (the refresher re-arms itself);
            // periodic work is queued again once it has run.
            if (info == null || (state = info.getState()).isFinished() || !workManager.getProcessor().isEnqueued(info.getId().toString())) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return state;
    }

    /** Starts the activity the intent names and those it starts in turn; returns the last one shown. */
    private static ActivityController<? extends Activity> follow(Application app, Intent intent) throws Exception {
        ActivityController<? extends Activity> shown = null;
        for (int hop = 0; intent != null && hop < MAX_HOPS; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + type.getName());
            ActivityController<? extends Activity> activity = Robolectric.buildActivity(type, intent).setup();
            if (!activity.get().isFinishing() || shown == null) {
                shown = activity;
            }
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("leaves the app: " + intent);
                intent = null;
            }
        }
        return shown;
    }

    /**
     * The user's taps on the texts named by {@code -Dstart.taps} (a tap on a text clicks the view
     * that takes it), with the system's part where the app asks for it: the input method settings
     * enable the keyboard, the input method picker selects it, and a permission request is allowed.
     * An activity that the app brings back to the front (the one shown) is resumed with the intent.
     */
    private static void walk(Application app, ActivityController<? extends Activity> shown, String[] taps) {
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        List<InputMethodInfo> installed = listInputMethods(app);
        ShadowActivity.PermissionsRequest answered = null;
        for (String tap : taps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View view = findText(shown.get().getWindow().getDecorView(), tap);
            if (view == null) {
                System.out.println("not on screen: \"" + tap + "\"");
                return;
            }
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            System.out.println("tap: \"" + tap + "\"");
            view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Settings.ACTION_INPUT_METHOD_SETTINGS.equals(next.getAction())) {
                System.out.println("system: input method settings; the keyboard is enabled");
                shown.pause().stop();
                shadowOf(imm).setEnabledInputMethodInfoList(new ArrayList<>(installed));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(shown.get().getClass().getName())) {
                    System.out.println("back: " + next.getComponent().getClassName());
                    shown.newIntent(next).restart().resume();
                }
            }
            if (InputMethodPicker.shown) {
                InputMethodPicker.shown = false;
                System.out.println("system: input method picker; the keyboard is selected");
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, installed.get(0).getId());
                shown.windowFocusChanged(false).windowFocusChanged(true);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ShadowActivity.PermissionsRequest request = shadowOf(shown.get()).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                System.out.println("system: permission " + String.join(", ", request.requestedPermissions) + " allowed");
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                shown.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                shadowOf(app).getNextStartedActivity(); // the system's permission dialog, answered here
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The system's input method picker: the walk selects the keyboard when the app shows it. */
    @Implements(InputMethodManager.class)
    public static class InputMethodPicker extends ShadowInputMethodManager {
        static boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown = true;
        }
    }

    /** Starts the input method for a text field of a plain activity; returns its window's view. */
    private static View showInputMethod(Class<? extends InputMethodService> type) {
        InputMethodService ime = startInputMethod(type);
        System.out.println("screen: " + type.getName() + " (input view shown: " + ime.isInputViewShown() + ")");
        return ime.getWindow().getWindow().getDecorView();
    }

    /** Starts the input method for the text field of a plain activity. */
    public static <T extends InputMethodService> T startInputMethod(Class<T> type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(host);
        host.setContentView(field);
        return startInputMethod(type, field);
    }

    /**
     * Does the system's part of starting the app's process on a device that is online: the process
     * is named after the package (WorkManager runs work only in that default process), the active
     * network has internet, and the manifest's content providers are created (Robolectric creates
     * them only when first used; androidx.startup's runs its initializers).
     */
    public static void startProcess(Application app) throws Exception {
        ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        goOnline(app);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** The device's active network has internet, as on a device that is online. */
    public static void goOnline(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Does the user's part of the system's keyboard setup ({@code -Dstart.keyboard=true}): the
     * manifest's input method is enabled and is the current one.
     */
    public static void enableKeyboard(Application app) {
        List<InputMethodInfo> installed = listInputMethods(app);
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(installed);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, installed.get(0).getId());
    }

    /** The first TextView under {@code view} (itself included) that shows {@code text}, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** findText after running the main looper until it shows (up to 5 s: the answer may come from another thread). */
    public static TextView awaitText(View view, String text) throws InterruptedException {
        for (int i = 0; i < 500 && findText(view, text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return findText(view, text);
    }

    /**
     * Does the system's part for an input method and a focused field: lists the installed input
     * methods (services for android.view.InputMethod, with their android.view.im subtypes) and
     * selects the first subtype, creates the service, binds it to the field's InputConnection,
     * starts the input and shows the window.
     */
    public static <T extends InputMethodService> T startInputMethod(Class<T> type, EditText field) {
        Application app = RuntimeEnvironment.getApplication();
        List<InputMethodInfo> installed = listInputMethods(app);
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        // The enabled list stays empty (and sortable): Robolectric's InputMethodManager answers
        // null for the enabled subtypes of any input method, which the framework's callers reject.
        shadowOf(imm).setEnabledInputMethodInfoList(new ArrayList<>());
        if (!installed.isEmpty() && installed.get(0).getSubtypeCount() > 0) {
            shadowOf(imm).setCurrentInputMethodSubtype(installed.get(0).getSubtypeAt(0));
        }
        T ime = Robolectric.buildService(type).create().get();
        System.out.println("start: " + type.getName());
        field.requestFocus();
        EditorInfo editorInfo = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(editorInfo);
        editorInfo.packageName = app.getPackageName();
        InputMethod method = ime.onCreateInputMethodInterface();
        method.bindInput(new InputBinding(connection, null, Process.myUid(), Process.myPid()));
        method.startInput(connection, editorInfo);
        // The window token the system gives the input method's window (attachToken's window
        // context part needs the window manager service, which Robolectric lacks).
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        ime.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
        return ime;
    }

    /** Lists the installed input methods: the services for android.view.InputMethod with their subtypes. */
    private static List<InputMethodInfo> listInputMethods(Application app) {
        List<InputMethodInfo> installed = new ArrayList<>();
        Intent filter = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(filter, PackageManager.GET_META_DATA)) {
            try {
                installed.add(new InputMethodInfo(app, info));
            } catch (Exception e) {
                throw new IllegalStateException("input method " + info.serviceInfo.name, e);
            }
        }
        shadowOf(app.getSystemService(InputMethodManager.class)).setInputMethodInfoList(installed);
        return installed;
    }

    private static Intent launchIntent(Application app, String component) {
        if (!component.isEmpty()) {
            return new Intent().setClassName(app, component);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest has no launcher activity: name one with -Dstart.component");
        }
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText().toString().replace("\n", "\\n") + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file.getPath());
    }
}
