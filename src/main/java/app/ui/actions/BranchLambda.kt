/*
 * Bundles many small callbacks into one function object: the integer branch picks what invoke
 * does, owner and arg carry the two captured values that case needs, and invoke's single parameter
 * is the value the caller supplies. Cases cover lifecycle observers registered from a disposable
 * effect, opening a calendar event, changing the region, closing or cancelling channel pairs,
 * forwarding to stored callbacks, placing Compose placeables, building animation specs and zoom
 * updates, and registering transitions and animations. Each case casts its inputs to the types it
 * expects, so an instance works only with the value types its branch was built for.
 */
package app.ui.actions

import analytics.CalendarSyncHelper
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CancellationSignal
import android.provider.CalendarContract
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint
import com.otaliastudios.zoom.internal.matrix.MatrixUpdate
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import disposal.DisposeAction
import effects.LifecycleObserverLambda
import effects.ObserverDisposer
import events.CalendarEventItem
import events.EventListItem
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layers.FrameLayerBlock
import page.PageModel
import reflection.EnumEntryAnnotationsLoader
import reflection.EnumEntryClassDescriptors
import repository.CalendarRepositoryImpl
import results.EmptyDisposeResult
import screen.ScreenModel
import toast.ToastHelper
import transitions.TransitionLaunchBlock

/**
 * Single-argument function object whose behaviour is selected by [branch].
 */
class BranchLambda : Lambda<Any?>, (Any?) -> Any? {

    /**
     * Picks the case in invoke; 0 to 27 each have their own case, and any other number, negative
     * ones included, runs the final case that adds an animation to a transition.
     */
    val branch: Int
    /**
     * First captured value, whose type depends on branch: a lifecycle owner, an activity, a
     * channel, a stored callback, a placeable or a transition among others. Case 5 accepts null
     * here, while case 8 throws on null through its !! call.
     */
    val owner: Any?
    val arg: Any?

    constructor(branch: Int, owner: Any?, arg: Any?) : super(1) {
        // super(1) gives Lambda an arity of one, matching the single parameter of invoke.
        this.branch = branch
        this.owner = owner
        this.arg = arg
    }

    /**
     * Shortcut for case 24 with the Float converter, so the callback receives the current float
     * value and the velocity converted back to a float.
     */
    constructor(callback: Function2<*, *, *>) : this(24, callback, Float.VectorConverter)

    /**
     * Each case casts value, owner and arg to the types it expects, and a mismatch throws
     * ClassCastException at the cast. Casts to generic function types are unchecked, so a wrong
     * generic parameter only fails when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (branch) {
            // Adds a lifecycle observer for the home view model when the effect enters; the
            // returned ObserverDisposer is built from the same owner and observer.
            0 -> {
                val scope = value as DisposableEffectScope
                val data2 = LifecycleObserverLambda(arg as HomeViewModel, 3)
                val lifecycleOwner = owner as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(data2)
                return ObserverDisposer(lifecycleOwner, data2, 2)
            }

            // Opens the event in an external app through a view intent on the event's content URI,
            // with the start and end times as extras. hasLaunchedCalendarInsert is set only after
            // startActivity returns; if no app handles the intent, a toast is shown and the flag
            // keeps its old value.
            1 -> {
                val item = value as CalendarEventItem
                val context: Context = owner as Main2Activity
                val event: NcCalendarEvent = item.event
                try {
                    val uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.eventId)
                    val intent = Intent("android.intent.action.VIEW").setData(uri)
                    intent.putExtra("beginTime", event.startDate)
                    intent.putExtra("endTime", event.endDate)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    (arg as HomeViewModel).hasLaunchedCalendarInsert = true
                } catch (e: ActivityNotFoundException) {
                    ToastHelper.showToast(R.string.no_app_to_open_event, context)
                }
                return Unit
            }

            // value is the position chosen in the region list and indexes regions_array, so a
            // position outside the array throws. An unknown region key returns early, and choosing
            // the region with the same id as arg does nothing.
            2 -> {
                val rank = (value as Number).toInt()
                val activity = owner as Main2Activity
                val regions = activity.resources.getStringArray(R.array.regions_array)
                val selectedRegion = Region.regionStringKeyToRegion(regions[rank]) ?: return Unit
                if ((arg as Region).id != selectedRegion.id) {
                    val vm = activity.androidViewModel
                    val repo = vm.dataManager
                    // The cached profile is read before the region task is launched; a non-null
                    // profile later triggers the logged-out toast.
                    val userProfile: UserProfile? = (repo as CalendarRepositoryImpl).cachedUserProfile
                    // launch returns at once, so the logging and the toast below run without
                    // waiting for ChangeRegionTask to finish.
                    vm.viewModelScope.launch(block = ChangeRegionTask(vm, selectedRegion, null))
                    val ui = vm.host
                    if (ui != null) {
                        val message = "Changed to " + selectedRegion.getName((repo as CalendarRepositoryImpl).getLanguageCode())
                        CalendarSyncHelper.logEvent(ui as BaseComposeActivity<*>, "Changed Region (Main Activity)", message)
                    }
                    val ui2 = vm.host
                    if (ui2 != null && userProfile != null) {
                        ToastHelper.showToast(R.string.logged_out_success, ui2 as Context)
                    }
                }
                return Unit
            }

            // Closes both write channels with the same failure; a null throwable leaves them open.
            3 -> {
                val th = value as Throwable?
                if (th != null) {
                    (owner as ByteWriteChannel).close(th)
                    (arg as ByteWriteChannel).close(th)
                }
                return Unit
            }

            // Cancels both channels with the same failure; nothing happens on a null throwable.
            4 -> {
                val th = value as Throwable?
                if (th != null) {
                    (owner as ByteChannel).cancel(th)
                    (arg as ByteChannel).cancel(th)
                }
                return Unit
            }

            // Cancels the optional signal, then always cancels the job.
            5 -> {
                val cause = value as Throwable?
                val signal = owner as CancellationSignal?
                signal?.cancel()
                (arg as Job).cancel(null)
                return Unit
            }

            // The selection dialog is hidden before the callback runs, so the callback sees it
            // already closed.
            6 -> {
                val index = (value as Number).toInt()
                (owner as BaseComposeActivity<*>).showSelectionDialog.value = false
                (arg as Function1<Int, Any?>).invoke(index)
                return Unit
            }

            // Forwards the chosen item together with the captured string to the stored
            // two-argument callback.
            7 -> {
                val info = value as MoreInfo
                (owner as Function2<MoreInfo, String, Any?>).invoke(info, arg as String)
                return Unit
            }

            // Builds a synthetic class descriptor for the enum entry named by value when arg's
            // class has an entry proto with that name, and returns null otherwise. The entry's
            // annotations come from an EnumEntryAnnotationsLoader built from the class and the
            // matching proto.
            8 -> {
                val key = value as Name
                val subspace = EnumEntryClassDescriptors(owner!!)
                val sibling = subspace.enumEntryProtos[key]
                return if (sibling != null) {
                    val pair = arg as DeserializedClassDescriptor
                    EnumEntrySyntheticClassDescriptor.create(
                        pair.c.storageManager,
                        pair,
                        key,
                        subspace.enumMemberNames,
                        DeserializedAnnotations(
                            pair.c.storageManager,
                            EnumEntryAnnotationsLoader(3, pair, sibling)
                        ),
                        SourceElement.NO_SOURCE
                    )
                } else {
                    null
                }
            }

            // Forwards the captured note and the boolean argument to the stored callback.
            9 -> {
                val useYmd = value as Boolean
                (owner as Function2<CalendarNotes2, Boolean, Any?>).invoke(
                    arg as CalendarNotes2,
                    useYmd
                )
                return Unit
            }

            // Calls the stored callback with the captured note, an empty string and 0.
            10 -> {
                val dateKey = value as String
                val note = arg as CalendarNotes2
                (owner as Function3<CalendarNotes2, String, Int, Any?>).invoke(note, "", 0)
                return Unit
            }

            // The incoming modifier comes first and arg's modifier is chained after it; the result
            // replaces the layout node's modifier.
            11 -> {
                val modifier = (value as Modifier).then(arg as Modifier)
                (owner as LayoutNode).modifier = modifier
                return Unit
            }

            // Places the child at the origin, using the z-index held by the ZIndexNode.
            12 -> {
                val scope = value as Placeable.PlacementScope
                val zIndex = (arg as ZIndexNode).zIndex
                with(scope) {
                    (owner as Placeable).place(0, 0, zIndex)
                }
                return Unit
            }

            // Same pattern as case 0, for a ScreenModel with observer tag 5 and disposer tag 3.
            13 -> {
                val scope = value as DisposableEffectScope
                val data2 = LifecycleObserverLambda(arg as ScreenModel, 5)
                val lifecycleOwner = owner as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(data2)
                return ObserverDisposer(lifecycleOwner, data2, 3)
            }

            // Places the measurables using the constraint solver's results; each position is the
            // left and top of that measurable's cached WidgetFrame.
            14 -> {
                val layoutModifier = value as Placeable.PlacementScope
                val rowConstraints = owner as Measurer
                val content = arg as List<Measurable>
                val layouts = rowConstraints.frameCache
                // Fill the frame cache from the solved widgets the first time
                if (layouts.isEmpty()) {
                    for (item in rowConstraints.root.children) {
                        val itemTag = item.companionWidget
                        if (itemTag !is Measurable) {
                            continue
                        }
                        // Only widgets whose companion is a Measurable get a frame, built from
                        // item.frame.update(); later placements reuse these frames as long as the
                        // cache is not empty.
                        layouts[itemTag] = WidgetFrame(item.frame.update())
                    }
                }
                // Last index of content; an empty list gives -1 and nothing is placed. With three
                // measurables the loop visits 0, 1 and 2 and stops when next becomes 3.
                val buttonOwner = content.size - 1
                if (buttonOwner >= 0) {
                    var i = 0
                    while (true) {
                        val next = i + 1
                        val measurable = content[i]
                        // The loop ends at the first measurable with no cached frame, so any
                        // measurables after it are not placed either.
                        val item = layouts[measurable] ?: break
                        // True only when all nine transform and alpha fields are NaN, so the frame
                        // has no graphics transform and a plain place is enough.
                        val hasFirstButton = (item.rotationX.isNaN()
                                && item.rotationY.isNaN()
                                && item.rotationZ.isNaN()
                                && item.translationX.isNaN() && item.translationY.isNaN()
                                && item.translationZ.isNaN() && item.scaleX.isNaN()
                                && item.scaleY.isNaN() && item.alpha.isNaN())
                        val content2 = rowConstraints.placeables
                        if (hasFirstButton) {
                            val width = layouts[measurable]!!.left
                            val height = layouts[measurable]!!.top
                            val layoutItem2 = content2[measurable]
                            // A measurable that has a frame but no placeable is skipped without
                            // ending the loop.
                            if (layoutItem2 != null) {
                                with(layoutModifier) {
                                    layoutItem2.place(IntOffset(width, height))
                                }
                            }
                        } else {
                            val data = FrameLayerBlock(item, 6)
                            val width2 = layouts[measurable]!!.left
                            val height2 = layouts[measurable]!!.top
                            // translationZ is passed as the layer's z-index. The plain path needs
                            // every field to be NaN, so this path can still see a NaN
                            // translationZ, which becomes 0.
                            val alpha = if (item.translationZ.isNaN()) 0.0f else item.translationZ
                            val layoutItem3 = content2[measurable]
                            if (layoutItem3 != null) {
                                with(layoutModifier) {
                                    layoutItem3.placeWithLayer(IntOffset(width2, height2), alpha, data)
                                }
                            }
                        }
                        if (next > buttonOwner) {
                            break
                        }
                        i = next
                    }
                }
                return Unit
            }

            // Places the child at the origin with the layer block taken from the
            // BlockGraphicsLayerModifier.
            15 -> {
                val scope = value as Placeable.PlacementScope
                val layerBlock = (arg as BlockGraphicsLayerModifier).layerBlock
                with(scope) {
                    (owner as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock)
                }
                return Unit
            }

            // Same as case 15, but the layer block comes from a SimpleGraphicsLayerModifier.
            16 -> {
                val boundsTransform = value as Placeable.PlacementScope
                val layerBlock = (arg as SimpleGraphicsLayerModifier).layerBlock
                with(boundsTransform) {
                    (owner as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock)
                }
                return Unit
            }

            17 -> {
                val scope = value as DisposableEffectScope
                val data2 = LifecycleObserverLambda(arg as PageModel, 6)
                val lifecycleOwner = owner as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(data2)
                return ObserverDisposer(lifecycleOwner, data2, 4)
            }

            // Places the content at the origin, using the target content z-index from the
            // ContentTransform.
            18 -> {
                val placeableScope = value as Placeable.PlacementScope
                val zIndex = (arg as ContentTransform).targetContentZIndex
                with(placeableScope) {
                    (owner as Placeable).place(0, 0, zIndex)
                }
                return Unit
            }

            // Builds the size animation spec for a transition segment from the stored target sizes
            // of its initial and target states. A state without an entry counts as IntSize.Zero,
            // and when no size transform is set the default spring is used.
            19 -> {
                val other = value as Transition.Segment<Any?>
                val mh = owner as AnimatedContentTransitionScopeImpl<Any?>
                val leftDest = mh.targetSizeMap[other.initialState]?.value ?: IntSize.Zero
                val rightDest = mh.targetSizeMap[other.targetState]?.value ?: IntSize.Zero
                val sizeModifier = arg as AnimatedContentTransitionScopeImpl<Any?>.SizeModifier
                return sizeModifier.sizeTransform.value?.createAnimationSpec(leftDest, rightDest)
                    ?: spring<IntSize>()
            }

            // Copies the animator's current values into the builder. Zoom is copied only when the
            // recorded update has a zoom. Pan comes from panX and panY, as an absolute point when
            // pan is set or as a scaled point when only scaledPan is set, and absolute takes
            // precedence.
            20 -> {
                val props = value as MatrixUpdate.Builder
                val state = owner as MatrixUpdate
                val appliedZoom = !state.zoom.isNaN()
                val animator = arg as ValueAnimator
                if (appliedZoom) {
                    val application = animator.getAnimatedValue("zoom") as Float
                    props.zoom = application
                    props.overZoom = state.canOverZoom
                }
                val function = state.canOverPan
                if (state.pan != null) {
                    val abc = animator.getAnimatedValue("panX") as Float
                    val def = animator.getAnimatedValue("panY") as Float
                    val point = AbsolutePoint(abc, def)
                    props.scaledPan = null
                    props.pan = point
                    // The other pan form is cleared and pan is never relative, so each frame sets
                    // the pan outright instead of adding to it.
                    props.isPanRelative = false
                    props.overPan = function
                } else if (state.scaledPan != null) {
                    val abc = animator.getAnimatedValue("panX") as Float
                    val def = animator.getAnimatedValue("panY") as Float
                    props.scaledPan = ScaledPoint(abc, def)
                    props.pan = null
                    props.isPanRelative = false
                    props.overPan = function
                }
                // Pivot and notify are copied on every call, whether or not zoom or pan changed.
                props.pivotX = state.pivotX
                props.pivotY = state.pivotY
                props.notify = state.notify
                return Unit
            }

            // Calls the stored callback with the captured item arg.
            21 -> {
                val item = value as EventListItem
                (owner as Function1<EventListItem, Any?>).invoke(arg as EventListItem)
                return Unit
            }

            // Same as case 21, for calendar event items.
            22 -> {
                val item = value as CalendarEventItem
                (owner as Function1<CalendarEventItem, Any?>).invoke(arg as CalendarEventItem)
                return Unit
            }

            // Adds the animation to the infinite transition when the effect enters, and returns a
            // DisposeAction with tag 8 holding the same pair.
            23 -> {
                val handler = value as DisposableEffectScope
                val transition = owner as InfiniteTransition
                val animation = arg as InfiniteTransition.TransitionAnimationState<*, *>
                transition.addAnimation(animation)
                return DisposeAction(8, transition, animation)
            }

            // Passes the animation's current value and its velocity to the stored callback; the
            // velocity is converted back from a vector with arg's converter.
            24 -> {
                val action = value as AnimationScope<Any?, AnimationVector>
                val objectA = action.value
                val objectB = (arg as TwoWayConverter<Any?, AnimationVector>).convertFromVector(action.velocityVector)
                (owner as Function2<Any?, Any?, Any?>).invoke(objectA, objectB)
                return Unit
            }

            // Launches the transition block UNDISPATCHED, so it runs on the current thread up to
            // its first suspension before launch returns. The returned result is built from tag 5
            // alone and holds no reference to the job.
            25 -> {
                val handler = value as DisposableEffectScope
                val block = TransitionLaunchBlock(arg as Transition<*>, null)
                (owner as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = block)
                return EmptyDisposeResult(5)
            }

            // Adds arg as a child of the root transition and returns a DisposeAction with tag 9
            // for the pair.
            26 -> {
                val handler = value as DisposableEffectScope
                val root = owner as Transition<Any?>
                val child = arg as Transition<*>
                root.addTransition(child)
                return DisposeAction(9, root, child)
            }

            // Unlike case 26 and the final case, nothing is registered here; only a DisposeAction
            // with tag 10 holding the transition and the deferred animation is returned.
            27 -> {
                val handler = value as DisposableEffectScope
                val node = owner as Transition<Any?>
                return DisposeAction(10, node, arg as Transition<Any?>.DeferredAnimation<*, *>)
            }

            else -> {
                // Reached for any branch outside 0 to 27: adds the animation to the transition and
                // returns a DisposeAction with tag 11.
                val mh = value as DisposableEffectScope
                val root = owner as Transition<Any?>
                val animation = arg as Transition<Any?>.TransitionAnimationState<*, *>
                root.addAnimation(animation)
                return DisposeAction(11, root, animation)
            }
        }
    }
}
