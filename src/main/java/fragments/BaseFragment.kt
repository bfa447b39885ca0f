package fragments

import androidx.fragment.app.Fragment

/** The base of the fragments the main screen hosts; the active one gets the activity results meant for it. */
open class BaseFragment : Fragment()
