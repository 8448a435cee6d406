/*
 * Keeps one process-wide record of this keyboard's input method entry, its subtype lists and the
 * subtype in use. initialize sets up the system-service wrapper, the preferences, an info cache
 * and the supported subtypes parsed from an XML resource, then resetSubtype picks the current
 * subtype. Enabled subtypes for this keyboard's own entry come from loadCustomSubtypes, which
 * either matches system locales against the supported subtypes or parses a preference string;
 * subtypes of other input methods are asked from the system and cached per entry. Every subtype
 * change or reset ends in updateSubtypeState, which sets the spacebar-language flags and the
 * shortcut input method. The other methods rely on initialize having run, because they read the
 * wrapper, the cache, the preferences and the context it sets.
 */
package com.qualeren.keyboard.inputmethod.latin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import b3.m_2;
import b3.n_2;

import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.annotations.UsedForTesting;
import com.qualeren.keyboard.inputmethod.compat.InputMethodManagerCompatWrapper;
import com.qualeren.keyboard.inputmethod.compat.InputMethodSubtypeCompatUtils;
import com.qualeren.keyboard.inputmethod.latin.common.CollectionUtils;
import com.qualeren.keyboard.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.qualeren.keyboard.inputmethod.latin.utils.LanguageOnSpacebarUtils;
import com.qualeren.keyboard.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.di2.ComponentHolder;

import sqlutil.PlaceholderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.AppLog;

import analytics.AnalyticsEvent;
import app.analytics.KeyboardAnalytics;

import tracking.KeyboardAnalyticsImpl;

import app.device2.AnalyticsImpl;

/**
 * This class is responsible for managing
 * the input method and subtypes.
 */
public class RichInputMethodManager {
  public static final RichInputMethodManager INSTANCE = new RichInputMethodManager();
  /**
   * Both fields hold the same object, so callers may use either name.
   */
  public static final RichInputMethodManager instance = INSTANCE;
  /**
   * Set by initialize; loadSupportedSubtypes, onSubtypeChanged and updateSubtypeState read it.
   */
  public Context context;
  public InputMethodManagerCompatWrapper inputMethodManagerWrapper;
  public InputMethodInfoCache inputMethodInfoCache;
  public RichInputMethodSubtype currentSubtype;
  public SharedPreferences prefs;
  /**
   * Starts empty and is replaced in initialize by the result of loadCustomSubtypes; saveSubtypes
   * clears and refills whichever list it holds at that point.
   */
  public List customSubtypes;
  /**
   * Filled once from the XML resource; getSubtypesForLocales searches only this list.
   */
  public List supportedSubtypes;
  /**
   * Both shortcut fields are reset and then refilled by each updateSubtypeState call.
   */
  public InputMethodInfo shortcutInputMethodInfo;
  public InputMethodSubtype shortcutSubtype;

  /**
   * When non-null, getCurrentSubtype returns this instead of currentSubtype; it is static, so it
   * applies to every caller.
   */
  public static RichInputMethodSubtype forcedSubtype = null;

  private RichInputMethodManager() {
    customSubtypes = new ArrayList();
  }

  @UsedForTesting
  public static void forceSubtype(final InputMethodSubtype subtype) {
    // A null argument installs the no-language subtype rather than clearing the override, so this
    // method never sets forcedSubtype back to null.
    forcedSubtype = null == subtype ? RichInputMethodSubtype.getNoLanguageSubtype() : new RichInputMethodSubtype(subtype);
  }

  public static void initialize(final Context context) {
    final RichInputMethodManager instance = INSTANCE;

    // The wrapper doubles as the initialized marker, so a second call returns at once;
    // ensureInitialized checks the same field.
    if (instance.inputMethodManagerWrapper != null) return;
    instance.inputMethodManagerWrapper = new InputMethodManagerCompatWrapper(context);
    instance.context = context;
    instance.prefs = PlaceholderUtils.getDefaultPreferences(context);
    // The cache is a non-static inner class and so is created through the instance; it keeps the
    // system manager and this app's package name to find its own entry.
    instance.inputMethodInfoCache = instance.new InputMethodInfoCache(
            instance.inputMethodManagerWrapper.inputMethodManager, context.getPackageName());
    // Supported subtypes must load before custom ones, because loadCustomSubtypes in system-locale
    // mode matches locales against supportedSubtypes; both also need context and prefs set above.
    instance.supportedSubtypes = instance.loadSupportedSubtypes();
    instance.customSubtypes = instance.loadCustomSubtypes();
    // Load the subtype locale resources only once.
    synchronized (SubtypeLocaleUtils.initLock) {
      // The flag is checked and set under the shared lock, so concurrent callers run initLocked at
      // most once.
      if (!SubtypeLocaleUtils.initialized) {
        SubtypeLocaleUtils.initLocked(context);
        SubtypeLocaleUtils.initialized = true;
      }
    }
    // Runs last because it calls loadCustomSubtypes, getEnabledSubtypes and updateSubtypeState,
    // which use every field set above.
    instance.resetSubtype();
  }

  public final void ensureInitialized() {
    if (inputMethodManagerWrapper == null) {
      throw new RuntimeException("RichInputMethodManager is used before initialization");
    }
  }

  /**
   * Locales are taken in order and each is mapped to its best supported subtype; a locale with no
   * match is skipped. Example: locales en-GB and fr-CA against supported en_US and fr_FR both fall
   * to the language step, giving [en_US, fr_FR].
   */
  public final ArrayList getSubtypesForLocales(n_2 locales) {
    final ArrayList subtypes = new ArrayList();
    for (int i = 0; i < locales.a.size(); ++i) {
      final InputMethodSubtype subtype = findSubtypeForLocale(
              locales.a.get(i), supportedSubtypes);
      if (subtype != null) {
        subtypes.add(subtype);
      }
    }
    return subtypes;
  }

  /**
   * Tries to find a subtype that matches the specified {@link Locale}.
   * <p>
   * The input method subtypes are searched in the order
   * <ol>
   * <li>A subtype whose locale equals locale
   * <li>A subtype whose locale has the same language, country and variant as locale
   * <li>A subtype whose locale has the same language and country as locale
   * <li>A subtype whose locale has the same language as locale
   * </ol>
   *
   * @param locale The desired {@link Locale} to search for.
   * @param subtypes The desired Set of InputMethodSubtype to search in. If null, use the subtypes
   *     of the current enabled IME.
   * @return The subtype that best matches locale. null if nothing found.
   */
  public final InputMethodSubtype findSubtypeForLocale(final Locale locale,
                                                       List subtypes) {
    // With no list given, the search runs over the current input method's enabled subtypes,
    // implicitly selected ones included.
    if (subtypes == null) {
      subtypes = getEnabledSubtypesForCurrentIme(true /* allowsImplicitlySelectedSubtypes */);
    }
    final int N = subtypes.size();

    // 1. Exact match
    for (int i = 0; i < N; ++i) {
      final InputMethodSubtype subtype = (InputMethodSubtype) subtypes.get(i);
      final Locale subtypeLocale = InputMethodSubtypeCompatUtils.getLocaleObject(subtype);
      // Locale.equals also compares script and extensions, so a request for sr-Latn-RS fails here
      // against sr_RS but is matched by the next loop.
      if (subtypeLocale.equals(locale)) return subtype;
    }
    // 2. Loose match
    for (int i = 0; i < N; ++i) {
      final InputMethodSubtype subtype = (InputMethodSubtype) subtypes.get(i);
      final Locale subtypeLocale = InputMethodSubtypeCompatUtils.getLocaleObject(subtype);
      if (!subtypeLocale.getLanguage().equals(locale.getLanguage())) continue;
      if (!subtypeLocale.getCountry().equals(locale.getCountry())) continue;
      if (!subtypeLocale.getVariant().equals(locale.getVariant())) continue;
      return subtype;
    }
    // 3. Country match
    for (int i = 0; i < N; ++i) {
      final InputMethodSubtype subtype = (InputMethodSubtype) subtypes.get(i);
      final Locale subtypeLocale = InputMethodSubtypeCompatUtils.getLocaleObject(subtype);
      if (!subtypeLocale.getLanguage().equals(locale.getLanguage())) continue;
      if (!subtypeLocale.getCountry().equals(locale.getCountry())) continue;
      return subtype;
    }
    // 4. Language match
    for (int i = 0; i < N; ++i) {
      final InputMethodSubtype subtype = (InputMethodSubtype) subtypes.get(i);
      final Locale subtypeLocale = InputMethodSubtypeCompatUtils.getLocaleObject(subtype);
      // The first subtype in list order wins, so a request for en_IN against [en_US, en_IN]
      // returns en_IN at step 3, but against [en_US, en_GB] returns en_US.
      if (subtypeLocale.getLanguage().equals(locale.getLanguage())) return subtype;
    }
    return null;
  }

  public final RichInputMethodSubtype getCurrentSubtype() {
    return forcedSubtype != null ?  forcedSubtype : currentSubtype;
  }

  public final Locale getCurrentLocale() {
    return getCurrentSubtype().locale;
  }

  /**
   * Returns the cached list for the entry, asking the system only on a cache miss.
   */
  public final List getEnabledSubtypes(final InputMethodInfo imi,
                                       final boolean allowsImplicitlySelectedSubtypes) {
    // The flag picks which map is read and filled: enabledSubtypesCache when implicit subtypes are
    // allowed, allSubtypesCache otherwise.
    final HashMap subtypesCache = allowsImplicitlySelectedSubtypes
            ? inputMethodInfoCache.enabledSubtypesCache : inputMethodInfoCache.allSubtypesCache;
    synchronized (inputMethodInfoCache) {
      List subtypes = null;
      // For this keyboard's own entry, compared by reference, the list is always rebuilt from
      // loadCustomSubtypes and the flag only chooses which map stores it.
      if (imi == inputMethodInfoCache.getCachedInputMethodInfo()) {
        subtypes = loadCustomSubtypes();
        subtypesCache.put(imi, subtypes);
      } else {
        // Other input methods are asked once per map; the entry stays until resetSubtype clears
        // the maps.
        subtypes = (List) subtypesCache.get(imi);
        if (subtypes == null) {
          subtypes = inputMethodInfoCache.inputMethodManager
                  .getEnabledInputMethodSubtypeList(imi, allowsImplicitlySelectedSubtypes);
          subtypesCache.put(imi, subtypes);
        }
      }
      return subtypes;
    }
  }

  public final List loadCustomSubtypes() {
    // An unset key counts as true, so without a saved choice the keyboard follows the system
    // locales.
    if (prefs.getBoolean("system_locales_mode", true)) {
      final n_2 locales = getSystemLocales();
      final ArrayList subtypes = getSubtypesForLocales(locales);
      // The matched list is written back to the preferences and into customSubtypes, keeping the
      // mode flag true.
      saveSubtypes(subtypes, true);
      return subtypes;
    }

    // The preference string is parsed only while the in-memory list is null or empty; otherwise
    // that list is returned as it is.
    if (CollectionUtils.isNullOrEmpty(customSubtypes)) {
      String customSubtypes = prefs.getString("custom_input_styles", "");

      if (TextUtils.isEmpty(customSubtypes)) {
        return AdditionalSubtypeUtils.EMPTY_SUBTYPE_LIST;
      }
      // Entries are separated by ';', each one is "locale:layout" or "locale:layout:extra".
      final String[] prefSubtypes = customSubtypes.split(";");
      final ArrayList subtypes = new ArrayList(prefSubtypes.length);
      for (final String prefSubtype : prefSubtypes) {
        final String[] elems = prefSubtype.split(":");
        // Entries with fewer than two or more than three parts are logged and skipped. Example:
        // "en_US:qwerty" gives the extra value "KeyboardLayoutSet=qwerty", and "fr:azerty:x" gives
        // "KeyboardLayoutSet=azerty,x".
        if (elems.length != 2 && elems.length != 3) {
          AppLog.logError("Unknown additional subtype specified: " + prefSubtype + " in " + customSubtypes);
          continue;
        }
        final String localeString = elems[0];
        final String keyboardLayoutSetName = elems[1];
        final String extraValue = elems.length == 3
                ? String.format("%s=%s,%s", "KeyboardLayoutSet", keyboardLayoutSetName, elems[2])
                : String.format("%s=%s", "KeyboardLayoutSet", keyboardLayoutSetName);
        subtypes.add(InputMethodSubtypeCompatUtils.createInputMethodSubtype(
                SubtypeLocaleUtils.getSubtypeNameResId(localeString, keyboardLayoutSetName),
                R.drawable.mocha_ic_ime_switcher_dark, localeString, "keyboard", extraValue,
                AdditionalSubtypeUtils.getSubtypeId(localeString, keyboardLayoutSetName)));
      }
      return subtypes;
    }

    return customSubtypes;
  }

  public final InputMethodInfo getCurrentInputMethodInfo() {
    return inputMethodInfoCache.getCachedInputMethodInfo();
  }

  public final List loadSupportedSubtypes() {
    // After the first parse the same stored list is returned.
    if (!CollectionUtils.isNullOrEmpty(supportedSubtypes)) {
      return supportedSubtypes;
    }

    final Context context = this.context;
    final ArrayList subtypes = new ArrayList();

    XmlResourceParser parser = context.getResources()
            .getXml(R.xml.mocha_support_subtypes);
    try {
      // Walks the parser's events up to the end of the document, turning each "subtype" start tag
      // into one subtype.
      while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
        if (parser.getEventType() == XmlResourceParser.START_TAG) {
          String tag = parser.getName();

          if (tag.equals("subtype")) {
            // The namespace of the first attribute is used for every lookup on the tag.
            String ns = parser.getAttributeNamespace(0);
            InputMethodSubtype subtype = InputMethodSubtypeCompatUtils.createInputMethodSubtype(
                    Integer.parseInt(parser.getAttributeValue(ns, "label").replace("@", "")),
                    Integer.parseInt(parser.getAttributeValue(ns, "icon").replace("@", "")),
                    parser.getAttributeValue(ns, "imeSubtypeLocale"),
                    parser.getAttributeValue(ns, "imeSubtypeMode"),
                    parser.getAttributeValue(ns, "imeSubtypeExtraValue"),
                    (int) Long.decode(parser.getAttributeValue(ns, "subtypeId")).longValue());

            subtypes.add(subtype);
          }
        }
        parser.next();
      }
    } catch(Throwable e) {
      throw new RuntimeException(e);
    } finally {
      parser.close();
    }

    this.supportedSubtypes = subtypes;

    return this.supportedSubtypes;
  }

  public final List getEnabledSubtypesForCurrentIme(boolean allowsImplicitlySelectedSubtypes) {
    return getEnabledSubtypes(
            inputMethodInfoCache.getCachedInputMethodInfo(), allowsImplicitlySelectedSubtypes);
  }

  /**
   * First counts input methods that have no enabled subtypes, or a non-auxiliary subtype, or more
   * than one auxiliary subtype when these are included; the loop stops once the count passes 1. If
   * that does not give two, it counts keyboard-mode subtypes of the current input method. Example:
   * only this keyboard, with en_US and fr_FR keyboard subtypes, gives a count of 1 and then 2
   * keyboard subtypes, so true.
   */
  public final boolean hasMultipleKeyboardSubtypes(List<InputMethodInfo> imis, boolean includesAuxiliarySubtype) {
    int imiCount = 0;
    for (final InputMethodInfo imi : imis) {
      if (imiCount > 1) break;
      final List<InputMethodSubtype> subtypes = getEnabledSubtypes(
              imi, true /* allowsImplicitlySelectedSubtypes */);
      if (subtypes.isEmpty()) {
        ++imiCount;
        continue;
      }
      int enabledSubtypeCount = subtypes.size();
      int auxCount = 0;
      for (final InputMethodSubtype subtype : subtypes) {
        if (subtype.isAuxiliary()) {
          ++auxCount;
        }
      }
      boolean hasAux = includesAuxiliarySubtype && (auxCount > 1);
      if ((enabledSubtypeCount - auxCount) > 0 || hasAux) {
        ++imiCount;
      }
    }
    if (imiCount > 1) return true;

    int keyboardCount = 0;
    final List<InputMethodSubtype> subtypes = getEnabledSubtypesForCurrentIme(
            true /* allowsImplicitlySelectedSubtypes */);
    for (final InputMethodSubtype subtype : subtypes) {
      if ("keyboard".equals(subtype.getMode())) ++keyboardCount;
    }
    if (keyboardCount > 1) return true;

    return false;
  }

  /**
   * With a single entry the first phase can reach only 1, so the answer rests on the keyboard-mode
   * count.
   */
  public final boolean hasMultipleKeyboardSubtypesForCurrentIme(boolean includesAuxiliarySubtype) {
    return hasMultipleKeyboardSubtypes(
            Collections.singletonList(inputMethodInfoCache.getCachedInputMethodInfo()),
            includesAuxiliarySubtype);
  }

  public final void onSubtypeChanged(final InputMethodSubtype oldSubtype,
                                     final InputMethodSubtype newSubtype,
                                     final String triggerReason) {

    // Both subtypes must be non-null, since their locales are read for the event's from and to
    // properties.
    AnalyticsEvent event = new AnalyticsEvent("keyboard_language_changed", 4);
    event.addProperty("from", oldSubtype.getLocale());
    event.addProperty("to", newSubtype.getLocale());
    event.addProperty("reason", triggerReason);
    ((AnalyticsImpl) ComponentHolder.component.analyticsProvider.get()).postEvent(event, false);

    // Only when the stored context is the keyboard service is the new locale recorded on its
    // analytics sender.
    if (context instanceof MochaIME) {
      KeyboardAnalytics keyboardAnalytics = ((MochaIME) context).getKeyboardAnalytics();
      ((AnalyticsImpl) ((KeyboardAnalyticsImpl) keyboardAnalytics).eventSender)
              .setProperty("keyboard_language", newSubtype.getLocale());
    }
    // The new subtype replaces currentSubtype before the spacebar and shortcut state is refreshed
    // from it.
    currentSubtype = new RichInputMethodSubtype(newSubtype);
    updateSubtypeState();
  }

  public static n_2 getSystemLocales() {
    // From API 24 the list comes from m_2.c(); older devices give only Locale.getDefault().
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return n_2.c(m_2.c());
    } else {
      return n_2.a(Locale.getDefault());
    }
  }

  public final void resetSubtype() {
    // Drop the cached input method info and subtype lists.
    synchronized (inputMethodInfoCache) {
      // Clearing these makes the next lookups re-read the input method list and every subtype list
      // from the system.
      inputMethodInfoCache.cachedInfo = null;
      inputMethodInfoCache.enabledSubtypesCache.clear();
      inputMethodInfoCache.allSubtypesCache.clear();
    }

    RichInputMethodSubtype prevSubtype = getCurrentSubtype();
    List subtypes = loadCustomSubtypes();
    // The current subtype is kept if its raw subtype is still in the list; otherwise the first
    // listed subtype is used.
    if (prevSubtype == null || !subtypes.contains(prevSubtype.rawSubtype)) {
      InputMethodSubtype newSubtype = null;
      if (subtypes.isEmpty()) {
        n_2 systemLocales = getSystemLocales();
        // With an empty list, the first system locale is matched against the current input
        // method's enabled subtypes.
        newSubtype = findSubtypeForLocale(systemLocales.a.get(0), null);
      } else {
        newSubtype = (InputMethodSubtype) subtypes.get(0);
      }
      // Falling back to the no-language subtype keeps currentSubtype non-null, which
      // updateSubtypeState needs.
      currentSubtype = null != newSubtype
              ?
              new RichInputMethodSubtype(newSubtype)
              :
              RichInputMethodSubtype.getNoLanguageSubtype();
    }
    updateSubtypeState();
  }

  public final void saveSubtypes(ArrayList subtypes, boolean isSystemLocalesMode) {
    // The stored list is changed in place, so references to customSubtypes see the new contents.
    customSubtypes.clear();
    customSubtypes.addAll(subtypes);
    InputMethodSubtype[] array = (InputMethodSubtype[])
            subtypes
                    .toArray(new InputMethodSubtype[subtypes.size()]);

    // Entries are joined with ';'.
    String customSubtypes;
    // Subtypes are joined by ';' in list order, so two subtypes give "a;b"; an empty list stores
    // "".
    if (array != null && array.length != 0) {
      final StringBuilder builder = new StringBuilder();
      for (final InputMethodSubtype subtype : array) {
        if (builder.length() > 0) {
          builder.append(";");
        }
        builder.append(AdditionalSubtypeUtils.getPrefSubtype(subtype));
      }
      customSubtypes = builder.toString();
    } else {
      customSubtypes = "";
    }
    // Two separate edits are applied, each written asynchronously.
    prefs.edit().putString("custom_input_styles", customSubtypes).apply();
    prefs.edit().putBoolean("system_locales_mode",
            isSystemLocalesMode).apply();
  }

  public final void updateSubtypeState() {
    RichInputMethodSubtype currentRichSubtype = this.currentSubtype;
    // Expects currentSubtype to be set, as resetSubtype or onSubtypeChanged guarantees.
    InputMethodSubtype currentSubtype = currentRichSubtype.rawSubtype;


    boolean isInputMethodSubtypeSelected = false;
    // Checks whether the current subtype is in the list that includes implicitly selected
    // subtypes.
    List enabledImeSubtypes = getEnabledSubtypes(
            inputMethodInfoCache.getCachedInputMethodInfo(), true);
    int subtypesSize = enabledImeSubtypes.size();
    for(int j = 0; j < subtypesSize; j++) {
      InputMethodSubtype subtype = (InputMethodSubtype) enabledImeSubtypes.get(j);
      if (subtype.equals(currentSubtype)) {
        int index = j != -1 ? j : 0;
        isInputMethodSubtypeSelected = index != -1;
        break;
      }
    }

    boolean isImplicitlyEnabledSubtype = false;
    // The same check repeats on the list without implicit subtypes; shouldIndicateLanguage is true
    // only when the subtype is in the first list but not this one.
    List enabledSubtypesForCurrentIme = getEnabledSubtypesForCurrentIme(
            false/*allowsImplicitlyEnabledSubtypes*/);
    int enabledSubtypesSize = enabledSubtypesForCurrentIme.size();
    for (int j = 0; j < enabledSubtypesSize; j++) {
      InputMethodSubtype subtype = (InputMethodSubtype) enabledSubtypesForCurrentIme.get(j);
      if (subtype.equals(currentSubtype)) {
        int index = j != -1 ? j : 0;
        isImplicitlyEnabledSubtype = index != -1;
        break;
      }
    }

    boolean shouldIndicateLanguage = isInputMethodSubtypeSelected && !isImplicitlyEnabledSubtype;
    Locale displayLocale = context.getResources().getConfiguration().locale;
    Locale subtypeLocale = currentRichSubtype.locale;
    // Same locale gives true and a different language gives false; same language with another
    // country falls to shouldIndicateLanguage. Example: display en_US with subtype en_GB uses the
    // third branch.
    if (displayLocale.equals(subtypeLocale)) {
      LanguageOnSpacebarUtils.isSystemLanguageSameAsInputLanguage = true;
    } else if (!displayLocale.getLanguage().equals(subtypeLocale.getLanguage())) {
      LanguageOnSpacebarUtils.isSystemLanguageSameAsInputLanguage = false;
    } else {
      LanguageOnSpacebarUtils.isSystemLanguageSameAsInputLanguage = shouldIndicateLanguage;
    }
    LanguageOnSpacebarUtils.enabledSubtypes = getEnabledSubtypesForCurrentIme(
            true);
    // Throws if initialize has not run, before the wrapper's manager is used.
    ensureInitialized();

    Map<InputMethodInfo, List<InputMethodSubtype>> shortcutInputMethodAndSubtypes =
            inputMethodManagerWrapper.inputMethodManager.getShortcutInputMethodsAndSubtypes();
    // Only the first map entry is used; an empty map leaves both fields null, and an entry with no
    // subtypes leaves shortcutSubtype null.
    shortcutInputMethodInfo = null;
    shortcutSubtype = null;
    for (Map.Entry entry : shortcutInputMethodAndSubtypes.entrySet()) {
      shortcutInputMethodInfo = (InputMethodInfo) entry.getKey();
      List subtypes = (List) entry.getValue();
      shortcutSubtype = subtypes.size() > 0 ? (InputMethodSubtype) subtypes.get(0) : null;
      return;
    }
  }

  /**
   * Its maps are guarded by this object's monitor in getEnabledSubtypes and resetSubtype, and the
   * getter is synchronized on it too.
   */
  public class InputMethodInfoCache {
    public final HashMap enabledSubtypesCache;
    public final HashMap allSubtypesCache;
    public final String packageName;
    public final InputMethodManager inputMethodManager;
    public InputMethodInfo cachedInfo;

    public InputMethodInfoCache(InputMethodManager imm, String pkgName) {
      inputMethodManager = imm;
      packageName = pkgName;
      enabledSubtypesCache = new HashMap();
      allSubtypesCache = new HashMap();
    }

    /**
     * Returns the first installed input method whose package equals this app's, keeping it until
     * resetSubtype clears it; if none matches it throws, so callers never get null.
     */
    public final synchronized InputMethodInfo getCachedInputMethodInfo() {
      if (cachedInfo != null) {
        return cachedInfo;
      } else {
        final List<InputMethodInfo> value = inputMethodManager.getInputMethodList();
        for (final InputMethodInfo imi : value) {
          if (imi.getPackageName().equals(packageName)) {
            return cachedInfo = imi;
          }
        }
        throw new RuntimeException("Input method id for " + packageName + " not found.");
      }
    }
  }

}
