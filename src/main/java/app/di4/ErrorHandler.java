package app.di4;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.d_2;
import com.qualeren.sdk.MochaSdkException;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.core.AppLog;
import app.core.Logger;
import app.core.NetworkUnavailableException;
import app.core.ToastNotifier;

import dispatch.DispatchRunnable;


import com.bumptech.glide.load.engine.GlideException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLException;

import org.json.JSONObject;


import retrofit2.HttpException;

import app.util.Intrinsics;

/**
 * Turns a throwable into a user-facing message, shows it through the notifier's handler, then logs
 * the throwable.
 */
public final class ErrorHandler implements app.screens.LoadErrorHandler, app.theme.picker.PickerErrorLog {
  public final AppContext messageCreator;
  public final ToastNotifier presenter;

  public ErrorHandler(ToastNotifier messagePresenter, AppContext errorMessageCreator) {
    Intrinsics.checkParameterNotNull(messagePresenter, "messagePresenter");
    Intrinsics.checkParameterNotNull(errorMessageCreator, "errorMessageCreator");
    this.presenter = messagePresenter;
    this.messageCreator = errorMessageCreator;
  }

  public final void handleError(Throwable error) {
    Intrinsics.checkParameterNotNull(error, "error");
    String message;
    AppContext messageCreator = this.messageCreator;
    messageCreator.getClass();
    Context context = messageCreator.context;
    if (error instanceof MochaSdkException) {
      MochaSdkException mochaSdkException = (MochaSdkException)error;
      Object parsed;
      // The cause's message may carry a JSON body with a "message" field.
      try {
        // A missing cause or cause message becomes "". Parsing that as JSON throws, which sends it
        // to the catch below.
        Throwable cause = mochaSdkException.getCause();
        String causeMessage;
        if (cause == null || (causeMessage = cause.getMessage()) == null) {
          causeMessage = "";
        }
        JSONObject jsonObject = new JSONObject(causeMessage);
        // If the JSON has no "message" key, the generic text wins over the exception's own
        // message.
        parsed = jsonObject.optString("message", context.getString(R.string.mocha_utils_error_message_generic));
      }
      catch (Throwable t) {
        parsed = d_2.U(t);
      }
      // A failed Result from the catch leaves message null. The code then falls back to the
      // exception message, then to the generic text.
      message = (String) (parsed instanceof kotlin.Result.Failure ? null : parsed);
      if (message == null) {
        message = mochaSdkException.getMessage();
        if (message == null) {
          message = context.getString(R.string.mocha_utils_error_message_generic);
          Intrinsics.checkNotNullMessage(message, "getString(...)");
        }
      }
    }
    else {
      ExecutionException executionException;
      if (error instanceof ExecutionException) {
        executionException = (ExecutionException)error;
      }
      else {
        executionException = null;
      }
      Throwable cause;
      if (executionException != null) {
        cause = executionException.getCause();
      }
      else {
        cause = null;
      }
      // Only an ExecutionException whose direct cause is a GlideException is examined
      // further.
      GlideException loadException = cause instanceof GlideException ? (GlideException)cause : null;
      Object rootCause = null;
      if (loadException != null) {
        ArrayList exceptions = new ArrayList<>();
        exceptions.addAll(loadException.getRootCauses());
        // Only the first collected root cause is checked; an empty list gives null.
        rootCause = (Throwable)CollectionsKt.getOrNull(exceptions, 0);
      }
      // The checks run in order: no network, then transport errors, then HTTP status. Each
      // instanceof test looks at the error itself, except the Glide checks, which look at its root cause.
      // A Glide HTTP failure with no status code (-1, or 0 when no connection was opened) means
      // the connection failed, as when there is no network.
      if (error instanceof NetworkUnavailableException || rootCause instanceof com.bumptech.glide.load.HttpException && ((com.bumptech.glide.load.HttpException)rootCause).getStatusCode() <= 0) {
        message = context.getString(R.string.mocha_utils_error_message_no_network);
        Intrinsics.checkNotNullObject(message);
      }
      else if (error instanceof SocketException || error instanceof SocketTimeoutException || error instanceof UnknownHostException || error instanceof SSLException) {
        message = context.getString(R.string.mocha_utils_error_message_request_failed);
        Intrinsics.checkNotNullObject(message);
      }
      else if (error instanceof HttpException || rootCause instanceof com.bumptech.glide.load.HttpException) {
        int code = error instanceof HttpException ? ((HttpException)error).code() : ((com.bumptech.glide.load.HttpException)rootCause).getStatusCode();
        // The status code fills the server message, for example 503.
        message = context.getString(R.string.mocha_utils_error_message_server, Integer.valueOf(code));
        Intrinsics.checkNotNullObject(message);
      }
      else {
        message = error.getMessage();
        if (message == null) {
          message = context.getString(R.string.mocha_utils_error_message_generic);
          Intrinsics.checkNotNullMessage(message, "getString(...)");
        }
      }
    }
    final ToastNotifier presenter3 = this.presenter;
    presenter3.getClass();
    // The toast is posted to the notifier's handler; logging still happens right after, on the
    // calling thread.
    DispatchRunnable runnable = new DispatchRunnable(8, presenter3, message);
    presenter3.handler.post(runnable);
    AppLog.rootTree.getClass();
    Logger.logThrowable(error);
  }

  /** Same as handleError, under the name the presenters call. */
  public final void report(Throwable error) {
    handleError(error);
  }

  /** Same as handleError, under the name the theme picker calls. */
  @Override
  public final void log(Throwable error) {
    handleError(error);
  }
}
