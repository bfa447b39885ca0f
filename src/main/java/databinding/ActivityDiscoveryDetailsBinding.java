/*
 * Binds the discovery details layout to a DiscoveryDetailsViewModel. The constructor finds the app
 * bar, banner, toolbar, two text views and list from the root. When setVariable is given that view
 * model, it ties the description and details texts to the model's discovery field. Any value is
 * still handed on to the helper's setVariable, whose result is returned. This class only looks up
 * the banner, toolbar, app bar and list and sets nothing on them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView;

import app.calendar.ViewBindingHelper;
import discoverydetails.DiscoveryDetailsViewModel;

/*
 * The binding of the discovery details layout (activity_discovery_details), written by hand as data binding would
 * make it: the banner, toolbar and app bar, the discovery's description and details, and the related list.
 */
public class ActivityDiscoveryDetailsBinding extends ViewBindingHelper {
    public final AppBarLayout appBarLayout;
    public final ImageView bannerImageView;
    public final Toolbar toolbar;
    public final ReadMoreLinkClickTextView descriptionTextView;
    public final ReadMoreLinkClickTextView detailsTextView;
    public final RecyclerView recyclerView;

    public ActivityDiscoveryDetailsBinding(View root) {
        super(root);
        appBarLayout = root.findViewById(R.id.appBarLayout);
        bannerImageView = root.findViewById(R.id.bannerImageView);
        toolbar = root.findViewById(R.id.toolbar);
        descriptionTextView = root.findViewById(R.id.descriptionTextView);
        detailsTextView = root.findViewById(R.id.detailsTextView);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof DiscoveryDetailsViewModel) bind((DiscoveryDetailsViewModel) value);
        return super.setVariable(variableId, value);
    }

    private void bind(DiscoveryDetailsViewModel viewModel) {
        // One callback serves both the first fill and every later change. It reads discovery and
        // sets both texts to null while the field is empty; otherwise it sets the description and
        // the details.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                DiscoverySimplified discovery = viewModel.discovery.get();
                descriptionTextView.setText(discovery == null ? null : discovery.getDescription());
                detailsTextView.setText(discovery == null ? null : discovery.getDetails());
            }
        };
        viewModel.discovery.addOnPropertyChangedCallback(callback);
        // The callback is called by hand once, with property id 0, so the views show a discovery
        // that was already set before the callback was added.
        callback.onPropertyChanged(viewModel.discovery, 0);
    }
}
