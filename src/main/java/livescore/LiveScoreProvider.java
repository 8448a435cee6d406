/*
 * Creates a new LiveScorePresenter2 on every get() call, with no caching. get() resolves eleven of
 * the twelve stored providers and casts each result to the type the presenter expects, while
 * clockProvider is handed over unresolved. The dispatcher is not a constructor argument; it is
 * always LiveScoreDefaults.matchesTab. Only these casts check the provider wiring, so a misplaced
 * provider fails when get() runs, not at construction.
 */
package livescore;

import android.content.Context;

import com.qualeren.keyboard.livescore.api.repository.LiveScoreRepo;
import com.qualeren.keyboard.livescore.api.repository.LiveScoreSocketRepo;

import analytics.Analytics;
import app.coroutines.jobs.IoDispatcher;
import app.core.Schedulers2;
import app.core.ToastNotifier;
import app.di.IndexedProvider;
import app.di4.ErrorHandler;
import app.keyboard.components.Editor;
import app.network.NetworkObserver;

import providers.ServiceFactory;

public final class LiveScoreProvider implements ll.c_2 {
    public final ml.a_2 matchRepository;
    public final ml.a_2 scoreRepository;
    public final ml.a_2 clockProvider;
    public final ml.a_2 context;
    public final ml.a_2 eventRepository;
    public final ml.a_2 navigator;
    public final ml.a_2 analytics;
    public final ml.a_2 socketRepo;
    public final ml.a_2 dispatcher;
    public final ml.a_2 preferences;
    public final ml.a_2 repo;
    public final ml.a_2 fixtureRepo;

    /**
     * Parameters are positional and do not follow the field order; for example, eventRepository
     * comes third and is read as the NetworkObserver.
     */
    public LiveScoreProvider(ll.e_2 matchRepository,
                             ll.e_2 scoreRepository,
                             ll.e_2 eventRepository,
                             ll.e_2 clockProvider,
                             ll.e_2 navigator,
                             ll.e_2 context,
                             ll.e_2 analytics,
                             ll.e_2 socketRepo,
                             ll.e_2 preferences,
                             ServiceFactory repo,
                             ll.e_2 fixtureRepo) {
        // Fixed here rather than injected, and LiveScoreModule reuses the same instance.
        IndexedProvider dispatcher = LiveScoreDefaults.matchesTab;
        this.matchRepository = matchRepository;
        this.scoreRepository = scoreRepository;
        this.eventRepository = eventRepository;
        this.clockProvider = clockProvider;
        this.navigator = navigator;
        this.context = context;
        this.analytics = analytics;
        this.socketRepo = socketRepo;
        this.dispatcher = dispatcher;
        this.preferences = preferences;
        this.repo = repo;
        this.fixtureRepo = fixtureRepo;
    }

    @Override
    public final Object get() {
        ErrorHandler errorHandler = (ErrorHandler) matchRepository.get();
        Schedulers2 schedulers = (Schedulers2) scoreRepository.get();
        NetworkObserver networkObserver = (NetworkObserver) eventRepository.get();
        // Passed without calling get(), so this class never resolves it.
        ml.a_2 clock = clockProvider;
        Editor editor = (Editor) navigator.get();
        Context context = (Context) this.context.get();
        Analytics analytics = (Analytics) this.analytics.get();
        LiveScoreSocketRepo socketRepo = (LiveScoreSocketRepo) this.socketRepo.get();
        IoDispatcher dispatcher = (IoDispatcher) this.dispatcher.get();
        LiveScorePreferences preferences = (LiveScorePreferences) this.preferences.get();
        LiveScoreRepo repo = (LiveScoreRepo) this.repo.get();
        ToastNotifier toastNotifier = (ToastNotifier) this.fixtureRepo.get();

        // Argument order mirrors the locals above; clock travels as a provider while the rest are
        // resolved objects.
        return new LiveScorePresenter2(errorHandler,
                schedulers,
                networkObserver,
                clock,
                editor,
                context,
                analytics,
                socketRepo,
                dispatcher,
                preferences,
                repo,
                toastNotifier);
    }
}
