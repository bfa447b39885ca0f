/*
 * Request states and unique-name ids live in maps guarded by this object's lock; workers run
 * outside it on a two-thread daemon pool.
 */
package androidx.work;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
 * Stand-in for androidx.work.WorkManager (served only as an AAR). It runs each request's worker after its initial
 * delay on a background thread, with every constraint taken as met; chains run in order and a failure fails the
 * rest; unique work keeps or replaces what runs under its name; a retry runs again after its backoff; periodic work
 * runs again every interval. Workers are made by the application's Configuration.Provider factory when it has one.
 * A new application (a new test) ends the work of the one before.
 */
public final class WorkManager {
    private static WorkManager instance;

    private final Context context;
    private final WorkerFactory workerFactory;
    private final ScheduledExecutorService executor;
    private final Map<UUID, WorkInfo> infos = new LinkedHashMap<>();
    private final Map<String, List<UUID>> uniqueWork = new LinkedHashMap<>();

    private WorkManager(Context context) {
        this.context = context;
        Context application = context.getApplicationContext();
        this.workerFactory = application instanceof Configuration.Provider
                ? ((Configuration.Provider) application).getWorkManagerConfiguration().workerFactory
                : new Configuration.Builder().build().workerFactory;
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(2, runnable -> {
            Thread thread = new Thread(runnable, "WorkManager");
            thread.setDaemon(true);
            return thread;
        });
        this.executor = pool;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context application = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.executor.shutdownNow(); // the work of the application before this one ends with it, as with its process
            }
            instance = new WorkManager(application);
        }
        return instance;
    }

    public void enqueue(WorkRequest request) {
        enqueueChain(null, ExistingWorkPolicy.APPEND, Collections.singletonList(request));
    }

    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        enqueueChain(uniqueWorkName, policy, Collections.singletonList(request));
    }

    public void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        // UPDATE and CANCEL_AND_REENQUEUE both cancel and replace here; WorkManager's UPDATE
        // instead changes the pending request in place.
        enqueueChain(uniqueWorkName, policy == ExistingPeriodicWorkPolicy.KEEP ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE,
                Collections.singletonList(request));
    }

    public WorkContinuation beginUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        return new WorkContinuation(this, uniqueWorkName, policy, request);
    }

    /** The state of a request, once it has run or as it stands now. */
    public Future<WorkInfo> getWorkInfoById(UUID id) {
        synchronized (this) {
            return CompletableFuture.completedFuture(infos.get(id));
        }
    }

    /** The states of the requests under a unique name, in the order they were enqueued. */
    public synchronized List<WorkInfo> getWorkInfosForUniqueWork(String uniqueWorkName) {
        List<WorkInfo> result = new ArrayList<>();
        for (UUID id : uniqueWork.getOrDefault(uniqueWorkName, Collections.emptyList())) {
            result.add(infos.get(id));
        }
        return result;
    }

    synchronized void enqueueChain(String uniqueName, ExistingWorkPolicy policy, List<? extends WorkRequest> chain) {
        if (uniqueName != null) {
            List<UUID> existing = uniqueWork.get(uniqueName);
            boolean active = existing != null && existing.stream().anyMatch(id -> !infos.get(id).getState().isFinished());
            if (active && policy == ExistingWorkPolicy.KEEP) {
                return;
            }
            if (active && policy == ExistingWorkPolicy.REPLACE) {
                for (UUID id : existing) {
                    if (!infos.get(id).getState().isFinished()) {
                        setState(id, WorkInfo.State.CANCELLED, Data.EMPTY);
                    }
                }
            }
            List<UUID> ids = new ArrayList<>();
            // Appended requests are only listed after the existing ones and start at once;
            // WorkManager makes them wait for the existing work to finish.
            if (active && (policy == ExistingWorkPolicy.APPEND || policy == ExistingWorkPolicy.APPEND_OR_REPLACE)) {
                ids.addAll(existing);
            }
            for (WorkRequest request : chain) {
                ids.add(request.id);
            }
            uniqueWork.put(uniqueName, ids);
        }
        for (int i = 0; i < chain.size(); i++) {
            infos.put(chain.get(i).id, new WorkInfo(chain.get(i).id, i == 0 ? WorkInfo.State.ENQUEUED : WorkInfo.State.BLOCKED, Data.EMPTY));
        }
        List<WorkRequest> requests = new ArrayList<>(chain);
        executor.schedule(() -> run(requests, 0, Data.EMPTY, 0), chain.get(0).initialDelayMillis, TimeUnit.MILLISECONDS);
    }

    private void run(List<WorkRequest> chain, int index, Data previousOutput, int attempt) {
        WorkRequest request = chain.get(index);
        synchronized (this) {
            if (infos.get(request.id).getState() == WorkInfo.State.CANCELLED) {
                return;
            }
            setState(request.id, WorkInfo.State.RUNNING, Data.EMPTY);
        }
        // On a shared key the request's own input wins here, while WorkManager's default merger
        // lets the previous request's output win.
        Data input = new Data.Builder().putAll(previousOutput).putAll(request.inputData).build();
        ListenableWorker.Result outcome;
        try {
            ListenableWorker worker = workerFactory.createWorkerWithDefaultFallback(context, request.workerClass.getName(),
                    new WorkerParameters(request.id, input, attempt));
            outcome = worker.startWork();
        } catch (RuntimeException e) {
            outcome = ListenableWorker.Result.failure();
        }
        ListenableWorker.Result result = outcome;
        synchronized (this) {
            // A cancelled worker runs to its end and its result is dropped; WorkManager stops it.
            if (infos.get(request.id).getState() == WorkInfo.State.CANCELLED) {
                return;
            }
            if (result instanceof ListenableWorker.Result.Retry) {
                setState(request.id, WorkInfo.State.ENQUEUED, Data.EMPTY);
                // Same growth as WorkManager (30 s default, exponential: attempt 2 gives 30000 <<
                // 2 = 120000 ms), but without its five-hour cap.
                long delay = request.backoffPolicy == BackoffPolicy.LINEAR
                        ? request.backoffDelayMillis * (attempt + 1) : request.backoffDelayMillis << Math.min(attempt, 20);
                executor.schedule(() -> run(chain, index, previousOutput, attempt + 1), delay, TimeUnit.MILLISECONDS);
            } else if (request instanceof PeriodicWorkRequest) {
                setState(request.id, WorkInfo.State.ENQUEUED, result.getOutputData());
                executor.schedule(() -> run(chain, index, previousOutput, 0), ((PeriodicWorkRequest) request).intervalMillis, TimeUnit.MILLISECONDS);
            } else if (result instanceof ListenableWorker.Result.Success) {
                setState(request.id, WorkInfo.State.SUCCEEDED, result.getOutputData());
                if (index + 1 < chain.size()) {
                    setState(chain.get(index + 1).id, WorkInfo.State.ENQUEUED, Data.EMPTY);
                    executor.schedule(() -> run(chain, index + 1, result.getOutputData(), 0),
                            chain.get(index + 1).initialDelayMillis, TimeUnit.MILLISECONDS);
                }
            } else {
                setState(request.id, WorkInfo.State.FAILED, result.getOutputData());
                for (int i = index + 1; i < chain.size(); i++) {
                    setState(chain.get(i).id, WorkInfo.State.FAILED, Data.EMPTY);
                }
            }
        }
    }

    private void setState(UUID id, WorkInfo.State state, Data output) {
        infos.put(id, new WorkInfo(id, state, output));
    }
}
