/*
 * Takes the application's ServiceModule and requires ServiceProvider to build a non-null object
 * for each index from 0 through 73. It also checks that dataManager gives one instance, shared
 * with its provider. The second test creates a worker through the WorkManager configuration's
 * factory. It then reads the worker's repository field by reflection to confirm that the graph's
 * repository was injected.
 */
package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.calendar.sync.AppDataManager;
import com.velrobex.yunocalendar.YunoCalendarApp;
import com.velrobex.yunocalendar.job.SaveCalendarDataToDbWorker;
import java.lang.reflect.Field;
import java.util.UUID;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's graph builds every object its providers name. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderTest {

    @Test
    public void everyCaseBuildsItsObject() {
        YunoCalendarApp app = (YunoCalendarApp) RuntimeEnvironment.getApplication();
        ServiceModule module = (ServiceModule) app.c();
        // Inclusive bound: indexes 0 to 73, so 74 cases, each named in the failure message.
        for (int index = 0; index <= 73; index++) {
            assertNotNull("case " + index, new ServiceProvider(module, index).get());
        }
        AppDataManager manager = module.dataManager();
        // Repeated calls and the provider must all give the same instance.
        assertSame(manager, module.dataManager());
        assertSame(manager, module.dataManagerProvider.get());
    }

    @Test
    public void workersComeFromTheGraphWithTheirDependencies() throws Exception {
        YunoCalendarApp app = (YunoCalendarApp) RuntimeEnvironment.getApplication();
        ServiceModule module = (ServiceModule) app.c();
        assertTrue(module.workerFactories().containsKey(SaveCalendarDataToDbWorker.class.getName()));

        // Goes through the configuration's worker factory, the path WorkManager itself uses, with
        // fresh parameters and empty input data.
        Object worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, SaveCalendarDataToDbWorker.class.getName(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY));

        // setAccessible lets the test read the field whatever its declared visibility.
        Field repository = SaveCalendarDataToDbWorker.class.getDeclaredField("calendarDataRepo");
        repository.setAccessible(true);
        assertSame(module.calendarDataRepositoryImplProvider.get(), repository.get(worker));
    }
}
