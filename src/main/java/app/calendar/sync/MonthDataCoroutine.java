/*
 * Acts as a function object whose g takes four values plus a continuation, with two behaviours
 * chosen by caseIndex. Case 0 merges the fest and holiday lists, passes them through Pg.q_2.x2 and
 * keeps the entries that have not passed. It returns those with the basic event list and the
 * events and tasks from a Re.m_2, extended through CalendarComposeUtils.extendTuple4 with the
 * no-more-event flag. Any other index packs a profile, a user, the ads-button values and an Og.k
 * value into a Re.n_2.
 */
package app.calendar.sync;

import com.velrobex.auth.YunoUser;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import app.calendar.util.CalendarComposeUtils;

import java.util.ArrayList;
import java.util.List;

public final class MonthDataCoroutine extends Ug.i_2 implements bh.q_2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    // Which of the two merged lambdas this instance stands for
    public final int caseIndex;

    @Override
    public final Object g(Object o, Object o2, Object o3, Object o4, Object o5) {
        // Only index 0 takes the list branch. Every other index, negatives included, goes to
        // default, and the copy is made with index 1.
        switch(caseIndex) {
            case 0: {
                List firstList = (List) o;
                List secondList = (List) o2;
                List thirdList = (List) o3;
                Re.m_2 triple = (Re.m_2) o4;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o5;
                MonthDataCoroutine coroutine0 = new MonthDataCoroutine(5, 0, continuation);
                coroutine0.first = (List) firstList;
                coroutine0.second = (List) secondList;
                coroutine0.third = (List) thirdList;
                coroutine0.fourth = triple;
                return coroutine0.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                UserProfile profile = (UserProfile) o;
                YunoUser user = (YunoUser) o2;
                SettingsScreenAdsButtonUiValues adsButtonValues = (SettingsScreenAdsButtonUiValues) o3;
                Og.k extra = (Og.k) o4;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o5;
                MonthDataCoroutine coroutine1 = new MonthDataCoroutine(5, 1, continuation);
                coroutine1.first = profile;
                coroutine1.second = user;
                coroutine1.third = adsButtonValues;
                coroutine1.fourth = extra;
                return coroutine1.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                i4.d_2.T0(result);
                List fests = (List) this.first;
                List holidays = (List) this.second;
                List basicYunoEvent = (List) this.third;
                Re.m_2 advanceCalMonthSearchCriteria = (Re.m_2) this.fourth;

                // Slots a, b and c are read as the event list, the task list and the no-more-event
                // flag. The flag may be null and is passed on as it is.
                final List eventList = (List) advanceCalMonthSearchCriteria.a;
                final List taskList = (List) advanceCalMonthSearchCriteria.b;
                final Boolean noMoreEvent = (Boolean) advanceCalMonthSearchCriteria.c;


                // Fests come before holidays in the merged list handed to Pg.q_2.x2.
                List allFests = new ArrayList();
                allFests.addAll(fests);
                allFests.addAll(holidays);
                Iterable festDays = (Iterable) Pg.q_2.x2(allFests);

                ArrayList festDays2 = new ArrayList();
                for (Object element : (Iterable<Object>) festDays) {
                    // An entry survives only when hasPassed is false, and each element must be a
                    // FestDay or the cast throws. If every entry has passed, an empty list goes
                    // into the Re.n_2 rather than null.
                    if (!((FestDay) element).hasPassed()) {
                        festDays2.add(element);
                    }
                }
                Re.n_2 monthData = new Re.n_2(festDays2, basicYunoEvent, eventList, taskList);
                return CalendarComposeUtils.extendTuple4(monthData, (Boolean) noMoreEvent);
            }
            default: {
                i4.d_2.T0(result);
                // Whatever the local names suggest, the four values go on in the order they
                // arrived: profile, user, ads-button values, then the Og.k value.
                UserProfile userHasAcct = (UserProfile) this.first;
                YunoUser userDataAdsButton = (YunoUser) this.second;
                SettingsScreenAdsButtonUiValues adsButton = (SettingsScreenAdsButtonUiValues) this.third;
                Og.k advanceCalMonthSearchCriteria = (Og.k) this.fourth;
                return new Re.n_2(userHasAcct,userDataAdsButton,adsButton,advanceCalMonthSearchCriteria);
            }
        }
    }
    public MonthDataCoroutine(int i, int caseIndex, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
        this.caseIndex = caseIndex;
    }
}
