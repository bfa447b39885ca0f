package subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.homepage.DispatchingLambda
import app.ui.actions.BaseScreenHost
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/*
 * The subscription screen of the route "subscriptions" (ComposeHelpers.SubscriptionPlanRoute; its own composable is
 * missing from the first commit): the host's subscription page title and text, each offer with its price, billing
 * period and free trial and a Subscribe button, then Manage and Restore; the actions run in DispatchingLambda 9.
 * [viewModel] null (default bit 8) takes the screen's view model from the host.
 */
fun SubscriptionPlanRoute(
    isEmbedded: Boolean,
    onBackClick: () -> Unit,
    options: Oe.a_2?,
    viewModel: SubscriptionViewModel?,
    screenHost: BaseScreenHost?,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) {
    val model = if ((defaults and 8) != 0) {
        val owner = L2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is androidx.lifecycle.j_2) owner.e() else K2.a_2.b
        Re.e_2.Y(SubscriptionViewModel::class.java, owner, null, i4.b_2.y(owner, composer), extras, composer) as SubscriptionViewModel
    } else viewModel!!
    remember(model, screenHost) { model.screenHost = screenHost }
    val onAction = remember(model) {
        DispatchingLambda(1, model, SubscriptionViewModel::class.java, "onAction", "onAction(Lsubscription/SubscriptionAction;)V", 0, 9)
    }
    val offers = model.offers.collectAsState().value
    Column {
        (screenHost as Main2Activity?)?.let {
            Text(it.subscriptionsPageTitle)
            Text(it.subscriptionsPageBody)
        }
        if (offers == null) CircularProgressIndicator()
        offers?.forEach { offer ->
            Text(offer.a)
            Text(stringResource(R.string.subscription_offer_price, offer.d, offer.h))
            offer.j?.let { Text(stringResource(R.string.subscription_offer_free_trial, it)) }
            Button(onClick = { onAction(Subscribe(offer.b, offer.a, offer)) }) { Text(stringResource(R.string.subscription_subscribe)) }
        }
        Button(onClick = { onAction(ManageSubscription(null)) }) { Text(stringResource(R.string.subscription_manage)) }
        Button(onClick = { onAction(RestoreSubscription(null)) }) { Text(stringResource(R.string.subscription_restore)) }
        if (!isEmbedded) Button(onClick = { onBackClick() }) { Text(stringResource(R.string.navigation_back)) }
    }
}
