/*
 * A one-argument callback for message actions on chat entries. The entry must be a MessageItem, or
 * the cast fails. Each variant records an analytics event with the action name, the chat screen
 * name and the message's topic id as session id. It then either copies the message text or places
 * it in the editor.
 */
package app.chat.controller;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.messages.ChatMessage;


import ime.EditorImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics.Analytics;

public final class EntryActionHandler extends Lambda implements Function1 {
   public final ChatViewModel chat;
   public final int variant;

   public EntryActionHandler(ChatViewModel chat, int variant) {
      super(1);
      this.variant = variant;
      this.chat = chat;
   }

   @Override
   public Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0 -> this.handleEntry((ChatItem)value);
         default -> this.handleEntry((ChatItem)value);
      }

      return unit;
   }

   // variant 0 copies the message to the clipboard, the other variant pastes it into the input
   public final void handleEntry(ChatItem entry) {
      switch (this.variant) {
         case 0: {
            Intrinsics.checkNotNullParameter(entry, "entry");
            // The cast throws ClassCastException for any ChatItem that is not a MessageItem.
            MessageItem item = (MessageItem)entry;
            ClipboardManager clipboard = this.chat.clipboardManager;
            ChatMessage message = item.message;
            // The copy is skipped when no clipboard manager is set, but the event below is still
            // tracked.
            if (clipboard != null) {
               clipboard.setPrimaryClip(ClipData.newPlainText("Quillo", message.text));
            }

            String topicId = message.topicId;
            JalbedorTextViewModel viewModel = this.chat.viewModel;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(topicId, "topicId");
            Analytics analytics = viewModel.analytics;
            analytics.getClass();
            // Both branches build the same event and differ only in the name value, copy or
            // pasteabove.
            AnalyticsEvent event = new AnalyticsEvent("openai_button_tapped", 4);
            event.put("name", "copy");
            event.put("screen_name", AnalyticsScreen.CHAT.name);
            event.put("session_id", topicId);
            analytics.track(event);
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(entry, "entry");
            MessageItem item = (MessageItem)entry;
            JalbedorTextViewModel viewModel = this.chat.viewModel;
            ChatMessage message = item.message;
            String topicId = message.topicId;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(topicId, "topicId");
            Analytics analytics = viewModel.analytics;
            analytics.getClass();
            AnalyticsEvent event = new AnalyticsEvent("openai_button_tapped", 4);
            event.put("name", "pasteabove");
            event.put("screen_name", AnalyticsScreen.CHAT.name);
            event.put("session_id", topicId);
            analytics.track(event);
            // InitLambda is built on the view model and passed with its scope and main dispatcher
            // to L0.
            InitLambda launchBlock = new InitLambda(viewModel);
            com.bumptech.glide.d_2.L0(viewModel.scope, viewModel.mainDispatcher, 0, launchBlock, 2);
            EditorImpl editor = (EditorImpl)this.chat.editor;
            // Resetting first makes the message text replace the editor's content rather than add
            // to it.
            editor.reset();
            editor.insertText(message.text);
         }
      }

   }
}
