/*
 * Renders the body of a discovery card as one composable lambda whose kind field picks one of
 * three sections. Kind 0 places a cropped banner image and a padded column in a constraint layout.
 * The column first hosts a nested layout that runs this class again with kind 1, which holds the
 * virtual-event badge and the date range. It then shows the title, subtitle and location lines.
 * Last comes a second nested layout running kind 2, which holds the cost and categories. Each
 * nested layout gets its own remembered scope, measurer and state; the scope becomes the child's
 * stateHolder, and every kind resets its scope before taking constraint references from it.
 */
package discovery;

import format.TextFormatter;

import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicyFactory;
import layout.RowMeasurePolicy;
import layout.RowPolicyFactory;

import measure.ContentScales;
import measure.Layouts;
import measure.MeasurePolicy;

import core.Pair;
import kotlin.Unit;

import text.TextStyleHolder;

import font.FontWeight;

import app.calendar.ComposeHelpers;
import app.calendar.data2.CalendarUiUtils;

import runtime.Applier;
import runtime.Compose;
import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.MutationPolicy;

import functions.ClickAction;
import functions.ClickCallback;
import functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import internal.Lambda;

import com.velrobex.yunocalendar.revamp.data.remote.model.Currency;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverKt;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.Subcategory;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import android.text.TextUtils;

import androidx.compose.material3.c2;
import androidx.compose.material3.d2_2;
import androidx.compose.material3.d3_2;
import androidx.compose.material3.f3_2;
import androidx.compose.material3.g3_2;

import units.CrashReporter;
import groups.KeyHelper;
import semantics.ScrollKt;
import callbacks.DiscoverCallbackLambda;
import callbacks.DiscoverScrollLambda;
import style.TextAlign;
import lambdas.ComposableLambdas;
import helpers.ContinuationUtils;
import helpers.ResultKt;
import modifier.Alignment;
import modifier.ComposedModifiers;
import modifier.Mod;
import modifier.ModBuilder;
import modifier.VerticalAlignment;
import constraint.Modifier;
import constraint.RowScope;
import constraint.ScrollState;
import graphics.Color;
import graphics.ComposeUtils;
import ui.StringUtils;
import images.AsyncImageKt;
import node.NodeFactory;
import node.NodeFieldSetters;
import node.NodeSetter;
import com.velrobex.yunocalendar.R;

/**
 * One class serves all three sections, so kind 0 can build its nested sections by constructing new
 * instances with kind 1 and 2 around the same discovery and languageCode.
 */
public final class DiscoverCardContent
extends Lambda
implements Function2 {
    // 0: card body, 1: virtual-event badge and date range, 2: cost and categories
    public final int kind;
    /**
     * Layout scope for this section; it is reset at the start of every invoke and supplies the
     * child scope that hands out the constraint references.
     */
    public final Modifier stateHolder;
    /**
     * Source of every value shown: banner URL, title, subtitle, city and regions for kind 0, start
     * and end dates and the virtual flag for kind 1, cost and category for kind 2.
     */
    public final DiscoverySimplified discovery;
    /**
     * Passed to the text formatters and, in kind 1, turned into the Locale for the date pattern;
     * the currency format in kind 2 does not use it.
     */
    public final String languageCode;

    /**
     * Any kind value other than 0 and 1 falls through to the default branch, the cost and category
     * section.
     */
    public DiscoverCardContent(Modifier scope, ClickAction onChanged, DiscoverySimplified discovery, String languageCode, int kind) {
        // Arity 2 matches invoke, which receives the composer and the changed flags.
        super(2);
        this.kind = kind;
        this.stateHolder = scope;
        this.discovery = discovery;
        this.languageCode = languageCode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the composer and changed flags itself and returns Unit, so callers see
        // the same Function2 contract whatever the kind.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Java binds ^ more loosely than &, so this tests whether (changed & 0xb)
                    // equals 2; only then, and only if the composer reports it may skip, is the
                    // section skipped and its earlier output kept. For example changed 2 gives 2 &
                    // 0xb = 2, then 2 ^ 2 = 0, a skip candidate, while changed 3 gives 3 ^ 2 = 1
                    // and the body runs.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier scope = stateHolder;
                        // The reset must come before createRef; references are then taken in a
                        // fixed order, banner first, then content.
                        scope.reset();
                        composer.startReplaceGroup(-77375179);
                        // References come from the child scope held by the reset scope, not from
                        // the scope itself.
                        Modifier childScope = (Modifier) scope.childScopeHolder().value;
                        RowScope bannerRef = childScope.createRef();
                        RowScope contentRef = childScope.createRef();
                        ModBuilder modifierBase = ModBuilder.Default;
                        // The banner's height comes from the banner-height dimension resource
                        // through dpToPx, and the static bannerConstraints place it.
                        Mod bannerModifier = Modifier.constrainAs(androidx.compose.foundation.layout.c_2.r(modifierBase, ComposeHelpers.dpToPx(R.dimen.discover_card_banner_height, composer)), bannerRef,
                                DiscoverConstraints.bannerConstraints);
                        DiscoverySimplified discovery = this.discovery;
                        // The banner URL goes straight to AsyncImage with ContentScales.Crop, so
                        // the image is cropped to the sized box.
                        AsyncImageKt.AsyncImage(discovery.getBannerImageUrl(), null, bannerModifier, null, null, null, ContentScales.Crop, 0.0F, null, 0, composer,
                                1572912, 952);
                        Mod contentWrapper = androidx.compose.foundation.layout.c_2.t(modifierBase);
                        composer.startReplaceGroup(-418121645);
                        // The content constraints are built from bannerRef, so the callback is
                        // rebuilt only when the composer sees bannerRef change or the slot is
                        // still empty; otherwise the previous instance is reused and constrainAs
                        // gets a stable input.
                        boolean bannerChanged = composer.changed(bannerRef);
                        Object remembered = composer.rememberedValue();
                        MutationPolicy empty = Compose.Empty;
                        if (bannerChanged || remembered == empty) {
                            remembered = new DiscoverCallbackLambda(bannerRef, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickCallback contentConstraints = (ClickCallback) remembered;
                        composer.endGroup(false);
                        // The content column is attached to contentRef with the callback tied to
                        // the banner reference.
                        Mod constrainedContent = Modifier.constrainAs(contentWrapper, contentRef, contentConstraints);
                        // The value 8 serves both as the column's inner padding and as the top
                        // offset of the cost and category row further down.
                        float padding = 8;
                        Mod paddedContent = androidx.compose.foundation.layout.a_2.k(constrainedContent, padding);
                        // The column stacks its children top to bottom, aligned to the start edge.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(Arrangements.top, Alignment.Start, composer, 0);
                        // The key hash, composition locals and materialized modifier are captured
                        // before startNode and written into the node by the setters that follow.
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext localMap = composer.currentCompositionLocalScope();
                        Mod materialized = ComposedModifiers.materialize(composer, paddedContent);
                        NodeFactory constructor = NodeFieldSetters.Constructor;
                        // Nodes can only be emitted through an Applier; with any other applier
                        // composition ends here.
                        if (!(composer.applier instanceof Applier)) {
                            ComposerHelpers.throwApplierError();
                            throw null;
                        }
                        composer.startNode();
                        // While inserting, a new node is built from the constructor; on later
                        // passes the existing node is reused and only the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(composer, NodeFieldSetters.SetMeasurePolicy, columnPolicy);
                        ComposerHelpers.setValue(composer, NodeFieldSetters.SetCompositionLocalMap, localMap);
                        NodeSetter setKeyHash = NodeFieldSetters.SetCompositeKeyHash;
                        // The composite key hash is written only on insert or when it differs from
                        // the remembered value, so an unchanged node is not updated on every pass.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeUtils.updateNode(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerHelpers.setValue(composer, NodeFieldSetters.SetModifier, materialized);
                        Mod titleRowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(modifierBase,
                                1.0F));
                        // The first nested layout remembers three values, and each one is created
                        // only while its slot is empty: a ScrollState, a fresh Modifier scope, and
                        // a Boolean state starting false with the NeverEqual policy, so every
                        // write counts as a change.
                        Object titleMeasurerValue = KeyHelper.rememberedInGroups(-270267587, -3687241, composer);
                        if (titleMeasurerValue == empty) {
                            titleMeasurerValue = new ScrollState();
                            composer.updateRememberedValue(titleMeasurerValue);
                        }
                        composer.endGroup(false);
                        ScrollState titleMeasurer = (ScrollState) titleMeasurerValue;
                        composer.startReplaceableGroup(-3687241);
                        Object titleScopeValue = composer.rememberedValue();
                        if (titleScopeValue == empty) {
                            titleScopeValue = new Modifier();
                            composer.updateRememberedValue(titleScopeValue);
                        }
                        composer.endGroup(false);
                        Modifier titleScope = (Modifier) titleScopeValue;
                        composer.startReplaceableGroup(-3687241);
                        Object titleState = composer.rememberedValue();
                        MutationPolicy neverEqual = MutationPolicy.NeverEqual;
                        if (titleState == empty) {
                            titleState = ComposerHelpers.mutableStateOf(Boolean.FALSE, neverEqual);
                            composer.updateRememberedValue(titleState);
                        }
                        composer.endGroup(false);
                        // rememberLayoutPair combines scope, state and measurer into the measure
                        // policy for the layout and the action passed to the kind 1 child.
                        Pair titleLayout = ContinuationUtils.rememberLayoutPair(titleScope, (MutableState) titleState, titleMeasurer, composer);
                        MeasurePolicy titlePolicy = (MeasurePolicy) titleLayout.first;
                        ClickAction titleOnChanged = (ClickAction) titleLayout.second;
                        String languageCode = this.languageCode;
                        // The first nested layout uses the remembered ScrollState for its
                        // scrollable modifier and hosts kind 1. The virtual badge and the date
                        // range therefore sit above the title in the column.
                        Layouts.layout(ScrollKt.scrollable(titleRowModifier, false, new DiscoverScrollLambda(titleMeasurer, 2)),
                                ComposableLambdas.composableLambda(-819894182, composer, new DiscoverCardContent(titleScope, titleOnChanged, discovery, languageCode, 1)), titlePolicy, composer, 48, 0);
                        composer.endGroup(false);
                        // Title, subtitle and location follow as separate lines in the column, in
                        // that order.
                        String title = discovery.getTitle();
                        long titleSize = CrashReporter.sp(20);
                        FontWeight bold = FontWeight.Bold;
                        // The title is bold and uses the primary text color resolved from
                        // resources.
                        d3_2.b(title, null, CalendarUiUtils.resolveColor(R.color.text_primary, composer), titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131026);
                        String subtitle = discovery.getSubtitle();
                        // The subtitle style starts from a style consumed from the composer and is
                        // copied with Medium weight; the subtitle uses the secondary text color.
                        TextStyleHolder subtitleStyle = TextStyleHolder.copy(((f3_2) composer.consume(g3_2.a)).l, 0L, 0L, FontWeight.Medium, null, 0L, 0, 0L, null, null, 16777211);
                        long subtitleSize = CrashReporter.sp(12);
                        d3_2.b(subtitle, null, CalendarUiUtils.resolveColor(R.color.text_secondary, composer), subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, subtitleStyle, composer, 3072, 0, 65522);
                        // Regions are formatted for languageCode before the city is considered.
                        String regions = TextFormatter.formatRegions(languageCode, discovery.getRegionList());
                        // Without a city only the formatted regions are shown. With a city, the
                        // city, a comma separator and the regions are joined and the trailing
                        // separator is handed to removeTrailing; for example a city with empty
                        // regions gives the city followed by ", " before that call.
                        String location = discovery.getCityName() != null ? StringUtils.removeTrailing(discovery.getCityName() + ", " + regions, ", ") : regions;
                        // The location line gets a top offset of 4 below the subtitle and is bold
                        // in the primary color.
                        Mod locationModifier = androidx.compose.foundation.layout.a_2.o(modifierBase, 0.0F, 4, 0.0F, 0.0F, 13);
                        long locationSize = CrashReporter.sp(12);
                        d3_2.b(location, locationModifier, CalendarUiUtils.resolveColor(R.color.text_primary, composer), locationSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199728, 0, 131024);
                        // The second nested layout spans the full width with a top offset equal to
                        // the column padding.
                        Mod dateRowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.o(modifierBase,
                                0.0F, padding, 0.0F, 0.0F, 13), 1.0F));
                        // The same three remembered values are created again in their own groups,
                        // so each nested layout keeps a separate scroll state, scope and Boolean
                        // state.
                        composer.startReplaceableGroup(-270267587);
                        composer.startReplaceableGroup(-3687241);
                        Object dateMeasurerValue = composer.rememberedValue();
                        if (dateMeasurerValue == empty) {
                            dateMeasurerValue = new ScrollState();
                            composer.updateRememberedValue(dateMeasurerValue);
                        }
                        composer.endGroup(false);
                        ScrollState dateMeasurer = (ScrollState) dateMeasurerValue;
                        composer.startReplaceableGroup(-3687241);
                        Object dateScopeValue = composer.rememberedValue();
                        if (dateScopeValue == empty) {
                            dateScopeValue = new Modifier();
                            composer.updateRememberedValue(dateScopeValue);
                        }
                        composer.endGroup(false);
                        Modifier dateScope = (Modifier) dateScopeValue;
                        composer.startReplaceableGroup(-3687241);
                        Object dateState = composer.rememberedValue();
                        if (dateState == empty) {
                            dateState = ComposerHelpers.mutableStateOf(Boolean.FALSE, neverEqual);
                            composer.updateRememberedValue(dateState);
                        }
                        composer.endGroup(false);
                        Pair dateLayout = ContinuationUtils.rememberLayoutPair(dateScope, (MutableState) dateState, dateMeasurer, composer);
                        MeasurePolicy datePolicy = (MeasurePolicy) dateLayout.first;
                        ClickAction dateOnChanged = (ClickAction) dateLayout.second;
                        // Hosts kind 2, the cost and category row, at the bottom of the column.
                        Layouts.layout(ScrollKt.scrollable(dateRowModifier, false, new DiscoverScrollLambda(dateMeasurer, 3)),
                                ComposableLambdas.composableLambda(-819894182, composer, new DiscoverCardContent(dateScope, dateOnChanged, discovery, languageCode, 2)), datePolicy, composer, 48, 0);
                        composer.endGroup(false);
                        // endGroup(true) closes the column node begun by startNode; the last
                        // endGroup closes the replace group opened after the reset.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier scope = stateHolder;
                        scope.reset();
                        composer.startReplaceGroup(-1666670454);
                        Modifier childScope = (Modifier) scope.childScopeHolder().value;
                        // References are taken date first, then badge; the date's constraints are
                        // built from the badge reference below.
                        RowScope dateRef = childScope.createRef();
                        RowScope badgeRef = childScope.createRef();
                        ModBuilder modifierBase = ModBuilder.Default;
                        // The static badgeConstraints place the badge.
                        Mod badgeModifier = Modifier.constrainAs(modifierBase, badgeRef, DiscoverConstraints.badgeConstraints);
                        composer.startReplaceGroup(84794411);
                        DiscoverySimplified discovery = this.discovery;
                        // A non-virtual event still emits the badge, with a transparent background
                        // and, further down, empty text.
                        long badgeColor = DiscoverKt.isVirtualEvent(discovery) ? CalendarUiUtils.resolveColor(R.color.discover_virtual_badge, composer) : Color.Transparent;
                        composer.endGroup(false);
                        Mod badgeBackground = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(badgeModifier, badgeColor,
                                ((c2) composer.consume(d2_2.a)).b), 8, 2);
                        composer.startReplaceGroup(84804823);
                        // The badge text comes from the virtual-event string resource only for
                        // virtual events; otherwise it is empty.
                        String badgeText = DiscoverKt.isVirtualEvent(discovery)
                                ? com.google.common.util.concurrent.o_2.P(R.string.discover_virtual_event, composer) : "";
                        composer.endGroup(false);
                        long badgeSize = CrashReporter.sp(12);
                        d3_2.b(badgeText, badgeBackground, CalendarUiUtils.resolveColor(R.color.discover_virtual_badge_text, composer), badgeSize, null, null, null, 0L, null, new TextAlign(3), 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 130544);
                        composer.startReplaceGroup(84818917);
                        // The date constraints are built from badgeRef, so the callback is rebuilt
                        // only when badgeRef changes or nothing is remembered yet.
                        boolean badgeChanged = composer.changed(badgeRef);
                        Object remembered = composer.rememberedValue();
                        if (badgeChanged || remembered == Compose.Empty) {
                            remembered = new DiscoverCallbackLambda(badgeRef, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickCallback dateConstraints = (ClickCallback) remembered;
                        composer.endGroup(false);
                        Mod dateModifier = Modifier.constrainAs(modifierBase, dateRef, dateConstraints);
                        // Both dates become Calendar values and are formatted with the pattern
                        // from the date-format string resource in the Locale derived from
                        // languageCode; a new SimpleDateFormat is built on every pass.
                        Calendar startCalendar = com.google.common.util.concurrent.p_2.Y(discovery.getStartDate());
                        Calendar endCalendar = com.google.common.util.concurrent.p_2.Y(discovery.getEndDate());
                        String dateFormatPattern = com.google.common.util.concurrent.o_2.P(R.string.discover_date_format, composer);
                        String languageCode = this.languageCode;
                        Locale locale = ResultKt.toLocale(languageCode);
                        DateFormat format = new SimpleDateFormat(dateFormatPattern, locale);
                        String startText = format.format(startCalendar.getTime());
                        String endText = format.format(endCalendar.getTime());
                        String dateRange;
                        // An empty start text gives an empty range even when the end text is
                        // present; the end text and the separator are added only when both texts
                        // are non-empty.
                        if (!TextUtils.isEmpty(startText)) {
                            dateRange = ComposeUtils.concat("", startText);
                            if (!TextUtils.isEmpty(endText)) {
                                dateRange = com.huawei.openalliance.ad.ppskit.a_2.r(dateRange, " - ", endText);
                            }
                        } else {
                            dateRange = "";
                        }
                        long dateSize = CrashReporter.sp(12);
                        // The date range uses the secondary text color and is attached to dateRef.
                        d3_2.b(dateRange, dateModifier, CalendarUiUtils.resolveColor(R.color.text_secondary, composer), dateSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                                null, null, composer, 3072, 3072, 122864);
                        composer.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier scope = stateHolder;
                        scope.reset();
                        composer.startReplaceGroup(-1663179048);
                        Modifier childScope = (Modifier) scope.childScopeHolder().value;
                        // References are taken cost first, then category. Each one's constraints
                        // are built from the other's reference, so both must exist before either
                        // callback is created.
                        RowScope costRef = childScope.createRef();
                        RowScope categoryRef = childScope.createRef();
                        ModBuilder modifierBase = ModBuilder.Default;
                        composer.startReplaceGroup(84897914);
                        // The cost constraints are built from categoryRef; the callback is
                        // recreated only when that reference changes or the slot is empty.
                        boolean categoryChanged = composer.changed(categoryRef);
                        Object remembered = composer.rememberedValue();
                        MutationPolicy empty = Compose.Empty;
                        if (categoryChanged || remembered == empty) {
                            remembered = new DiscoverCallbackLambda(categoryRef, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickCallback costConstraints = (ClickCallback) remembered;
                        composer.endGroup(false);
                        Mod costModifier = Modifier.constrainAs(modifierBase, costRef, costConstraints);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        // The cost row places the price-from label and the amount from the start
                        // edge, centered vertically.
                        RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext localMap = composer.currentCompositionLocalScope();
                        Mod materialized = ComposedModifiers.materialize(composer, costModifier);
                        NodeFactory constructor = NodeFieldSetters.Constructor;
                        // The applier check is done once here and reused for the category column
                        // node below.
                        boolean hasApplier = composer.applier instanceof Applier;
                        if (!hasApplier) {
                            ComposerHelpers.throwApplierError();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeFieldSetters.SetMeasurePolicy;
                        ComposerHelpers.setValue(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocalMap = NodeFieldSetters.SetCompositionLocalMap;
                        ComposerHelpers.setValue(composer, setLocalMap, localMap);
                        NodeSetter setKeyHash = NodeFieldSetters.SetCompositeKeyHash;
                        // The key hash is updated under the same condition as the column node in
                        // kind 0: on insert or when it has changed.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeUtils.updateNode(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeFieldSetters.SetModifier;
                        ComposerHelpers.setValue(composer, setModifier, materialized);
                        DiscoverySimplified discovery = this.discovery;
                        Currency cost = discovery.getCost();
                        String costText;
                        // A price is shown only when both the cost and its value are non-null;
                        // otherwise costText stays empty.
                        if ((cost != null ? cost.getValue() : null) != null) {
                            // getCurrencyInstance follows the default locale, so symbol placement
                            // and separators come from the device rather than languageCode. The
                            // currency comes from the cost's code, and
                            // java.util.Currency.getInstance throws IllegalArgumentException for
                            // an unknown code.
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                            currencyInstance.setMaximumFractionDigits(2);
                            currencyInstance.setCurrency(java.util.Currency.getInstance(discovery.getCost().getCode()));
                            costText = currencyInstance.format(discovery.getCost().getValue().doubleValue());
                        } else {
                            costText = "";
                        }
                        float smallPadding = 2;
                        Mod labelModifier = androidx.compose.foundation.layout.a_2.k(modifierBase, smallPadding);
                        composer.startReplaceGroup(1984784776);
                        // The price-from label appears only when costText is not blank, so a
                        // missing price leaves both the label and the amount empty.
                        String costLabel = !StringUtils.isBlank(costText) ? com.google.common.util.concurrent.o_2.P(R.string.discover_price_from, composer) : "";
                        composer.endGroup(false);
                        long labelSize = CrashReporter.sp(12);
                        d3_2.b(costLabel, labelModifier, CalendarUiUtils.resolveColor(R.color.text_secondary, composer), labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3120, 0, 131056);
                        long costSize = CrashReporter.sp(20);
                        FontWeight bold = FontWeight.Bold;
                        // The amount is bold in the price color, next to the smaller label.
                        d3_2.b(costText, null, CalendarUiUtils.resolveColor(R.color.discover_price, composer), costSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131026);
                        // Closes the cost row node.
                        composer.endGroup(true);
                        Mod categoryPadding = androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0F, smallPadding, 1);
                        composer.startReplaceGroup(84948187);
                        // The category constraints are built from costRef and remembered in the
                        // same way as the cost callback.
                        boolean costChanged = composer.changed(costRef);
                        Object rememberedCategory = composer.rememberedValue();
                        if (costChanged || rememberedCategory == empty) {
                            rememberedCategory = new DiscoverCallbackLambda(costRef, 4);
                            composer.updateRememberedValue(rememberedCategory);
                        }
                        ClickCallback categoryConstraints = (ClickCallback) rememberedCategory;
                        composer.endGroup(false);
                        Mod categoryModifier = Modifier.constrainAs(categoryPadding, categoryRef, categoryConstraints);
                        // Categories form a start-aligned column: the subcategory line, then the
                        // category line, each formatted for languageCode.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(Arrangements.top, Alignment.Start, composer, 0);
                        int categoryKeyHash = composer.compoundKeyHash;
                        CompositionContext categoryLocalMap = composer.currentCompositionLocalScope();
                        Mod categoryMaterialized = ComposedModifiers.materialize(composer, categoryModifier);
                        if (!hasApplier) {
                            ComposerHelpers.throwApplierError();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(composer, setMeasurePolicy, columnPolicy);
                        ComposerHelpers.setValue(composer, setLocalMap, categoryLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), categoryKeyHash)) {
                            ComposeUtils.updateNode(categoryKeyHash, composer, categoryKeyHash, setKeyHash);
                        }
                        ComposerHelpers.setValue(composer, setModifier, categoryMaterialized);
                        List<Subcategory> subcategories = discovery.getCategory().getSubcategories();
                        String languageCode = this.languageCode;
                        String subcategoryText = TextFormatter.formatSubcategories(languageCode, subcategories);
                        long subcategorySize = CrashReporter.sp(12);
                        d3_2.b(subcategoryText, null, CalendarUiUtils.resolveColor(R.color.text_secondary, composer), subcategorySize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3072, 0, 131058);
                        String categoryText = TextFormatter.formatCategory(discovery.getCategory(), languageCode);
                        long categorySize = CrashReporter.sp(12);
                        d3_2.b(categoryText, null, CalendarUiUtils.resolveColor(R.color.text_secondary, composer), categorySize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3072, 0, 131058);
                        // Closes the category column node; the last endGroup closes the replace
                        // group opened after the reset.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
