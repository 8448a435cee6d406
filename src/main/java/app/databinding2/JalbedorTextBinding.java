/*
 * Holds the parts of a chat panel in one of two forms. The view constructor, reached through
 * inflate, stores the children of the mocha_jalbedor_text_view layout and wraps the rate-limit
 * overlay in a RateLimitOverlayBinding. The second constructor fills the same fields with
 * providers built from SdkUtils factories. Readers must know which constructor built an instance
 * before they cast a field. inflate fails fast with a NullPointerException naming the first
 * required view it cannot find.
 */
package app.databinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.bridge.RateLimitOverlayBinding;

import util.AppUtils;

import com.qualeren.sdk.internal.SessionConfig;
import com.qualeren.sdk.internal.di.module.ModuleFactory;
import com.qualeren.sdk.internal.di.module.RepositoryFactory;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import inject.ContextHolder;
import app.inject.InstanceHolder;
import app.inject.Providers;

import app.sdk.SdkUtils;

/**
 * View holder for the mocha_jalbedor_text_view layout. Fields are typed Object because the second
 * constructor fills the same slots with SDK providers instead of views.
 */
public final class JalbedorTextBinding {
  public Object extra;

  /**
   * In the view form this is the ConstraintLayout root; in the provider form it is the binding
   * object itself.
   */
  public final Object rootView;

  public final Object bottomError;

  public final Object bottomErrorText;

  public final Object charCounter;

  public final Object clearChat;

  public final Object dragBar;

  public final Object input;

  public final Object inputBackground;

  public final Object inputField;

  public final Object list;

  /**
   * In the view form this holds the RateLimitOverlayBinding, not the raw overlay view.
   */
  public final Object rateLimitOverlay;

  public final Object topError;

  public final Object topErrorDivider;

  public final Object topErrorText;

  /** rootView and rateLimitOverlay under the names the chat handlers read. */
  public final Object root;

  /**
   * Always the same object as rateLimitOverlay, copied at the end of each constructor.
   */
  public final Object sessionLimitOverlay;

  /**
   * root and sessionLimitOverlay are copied from rootView and rateLimitOverlay after those are
   * set.
   */
  public JalbedorTextBinding(ConstraintLayout rootView, FrameLayout bottomError,
      TextView bottomErrorText, TextView charCounter,
      Barrier chatListBottom, TextView clearChat, View dragBar,
      Group input, View inputBackground, EditText inputField,
      JalbedorTextChatView list, RateLimitOverlayBinding rateLimitOverlay,
      Group topError, View topErrorDivider, TextView topErrorText) {
    this.rootView = rootView;
    this.bottomError = bottomError;
    this.bottomErrorText = bottomErrorText;
    this.charCounter = charCounter;
    this.clearChat = clearChat;
    this.dragBar = dragBar;
    this.input = input;
    this.inputBackground = inputBackground;
    this.inputField = inputField;
    this.list = list;
    this.rateLimitOverlay = rateLimitOverlay;
    this.topError = topError;
    this.topErrorDivider = topErrorDivider;
    this.topErrorText = topErrorText;
    this.root = rootView;
    this.sessionLimitOverlay = rateLimitOverlay;
  }

  /**
   * Looks up each required child in a fixed order inside the labelled block. The first null breaks
   * out, and the id recorded just before that lookup names the missing view in the exception.
   * Reaching the return means every view was found. The layout is inflated with no parent, so the
   * root is returned unattached.
   */
  public static JalbedorTextBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.mocha_jalbedor_text_view, null, false);

    // Always set to the id about to be looked up, so after a break it names the view that was
    // missing.
    int id;
    lookup: {
      id = R.id.bottom_error;
      FrameLayout bottomError = (FrameLayout) AppUtils.findChildViewById(view, R.id.bottom_error);
      if (bottomError == null) {
        break lookup;
      }
      id = R.id.bottom_error_text;
      TextView bottomErrorText = (TextView) AppUtils.findChildViewById(view, R.id.bottom_error_text);
      if (bottomErrorText == null) {
        break lookup;
      }
      id = R.id.char_counter;
      TextView charCounter = (TextView) AppUtils.findChildViewById(view, R.id.char_counter);
      if (charCounter == null) {
        break lookup;
      }
      id = R.id.chat_list_bottom;
      Barrier chatListBottom = (Barrier) AppUtils.findChildViewById(view, R.id.chat_list_bottom);
      if (chatListBottom == null) {
        break lookup;
      }
      id = R.id.clear_chat;
      TextView clearChat = (TextView) AppUtils.findChildViewById(view, R.id.clear_chat);
      if (clearChat == null) {
        break lookup;
      }
      id = R.id.drag_bar;
      View dragBar = AppUtils.findChildViewById(view, R.id.drag_bar);
      if (dragBar == null) {
        break lookup;
      }
      id = R.id.input;
      Group input = (Group) AppUtils.findChildViewById(view, R.id.input);
      if (input == null) {
        break lookup;
      }
      id = R.id.input_background;
      View inputBackground = AppUtils.findChildViewById(view, R.id.input_background);
      if (inputBackground == null) {
        break lookup;
      }
      id = R.id.input_field;
      EditText inputField = (EditText) AppUtils.findChildViewById(view, R.id.input_field);
      if (inputField == null) {
        break lookup;
      }
      id = R.id.list;
      JalbedorTextChatView list = (JalbedorTextChatView) AppUtils.findChildViewById(view, R.id.list);
      if (list == null) {
        break lookup;
      }
      id = R.id.rate_limit_overlay;
      View rateLimitOverlay = AppUtils.findChildViewById(view, R.id.rate_limit_overlay);
      if (rateLimitOverlay == null) {
        break lookup;
      }

      // The included overlay reports its own missing child ids.
      int overlayId = com.appsflyer.R.id.icon;
      // The overlay's own children are looked up inside the overlay view. If the icon is missing,
      // warningText stays null and overlayId still holds the icon's id, so the message names the
      // icon. If only the warning text is missing, the message names warning_text.
      ImageView icon = (ImageView) AppUtils.findChildViewById(rateLimitOverlay, com.appsflyer.R.id.icon);
      TextView warningText = null;
      if (icon != null) {
        overlayId = R.id.warning_text;
        warningText = (TextView) AppUtils.findChildViewById(rateLimitOverlay, R.id.warning_text);
      }
      // This failure throws directly instead of breaking out, because id still names
      // rate_limit_overlay, which was found.
      if (warningText == null) {
        String missingOverlayId = rateLimitOverlay.getResources().getResourceName(overlayId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingOverlayId));
      }
      // The overlay view is cast to ConstraintLayout here, so an overlay root of another type
      // fails with a ClassCastException.
      RateLimitOverlayBinding rateLimitOverlayBinding = new RateLimitOverlayBinding(
          (ConstraintLayout) rateLimitOverlay, icon, warningText, 24);

      id = R.id.top_error;
      Group topError = (Group) AppUtils.findChildViewById(view, R.id.top_error);
      if (topError == null) {
        break lookup;
      }
      id = R.id.top_error_divider;
      View topErrorDivider = AppUtils.findChildViewById(view, R.id.top_error_divider);
      if (topErrorDivider == null) {
        break lookup;
      }
      id = R.id.top_error_text;
      TextView topErrorText = (TextView) AppUtils.findChildViewById(view, R.id.top_error_text);
      if (topErrorText == null) {
        break lookup;
      }
      // The root view is cast to ConstraintLayout, so the layout's root must be one.
      return new JalbedorTextBinding((ConstraintLayout) view, bottomError, bottomErrorText, charCounter,
          chatListBottom, clearChat, dragBar, input, inputBackground, inputField, list,
          rateLimitOverlayBinding, topError, topErrorDivider, topErrorText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Same fields reused as a holder of scoped SDK providers.
  public JalbedorTextBinding(SdkUtils sdkUtils, Context context, SessionConfig sessionConfig) {
    // In the provider form the binding stands in as its own root.
    rootView = this;
    bottomError = Providers.provide(new ModuleFactory(sdkUtils, 8));
    bottomErrorText = Providers.provide(new ModuleFactory(sdkUtils, 9));
    charCounter = Providers.provide(new ModuleFactory(sdkUtils, 7));
    clearChat = Providers.provide(new ModuleFactory(sdkUtils, 6));
    topErrorText = Providers.provide(new ModuleFactory(sdkUtils, 4));
    // The session config is wrapped once and handed to the repository factory behind dragBar.
    InstanceHolder instanceHolder = InstanceHolder.of(sessionConfig);
    dragBar = Providers.provide(new RepositoryFactory(sdkUtils, instanceHolder, 0));
    inputBackground = Providers.provide(new ModuleFactory(sdkUtils, 2));
    topErrorDivider = Providers.provide(new ModuleFactory(sdkUtils, 3));
    input = Providers.provide(new ModuleFactory(sdkUtils, 5));
    topError = Providers.provide(new ModuleFactory(sdkUtils, 1));
    // inputField must be assigned before list, which casts it to ContextHolder and passes it to
    // its RepositoryFactory.
    inputField = InstanceHolder.of(context);
    list = Providers.provide(new RepositoryFactory(sdkUtils, (ContextHolder) inputField, 1));
    rateLimitOverlay = Providers.provide(new ModuleFactory(sdkUtils, 0));
    // Copied after rootView and rateLimitOverlay are assigned, matching the view constructor.
    root = rootView;
    sessionLimitOverlay = rateLimitOverlay;
  }
}
