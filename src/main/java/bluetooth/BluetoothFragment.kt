package bluetooth

import androidx.fragment.app.Fragment

/** The summary's Bluetooth step's fragment (SummarySubFlowFactory.BluetoothStep); nothing else of it is called. */
class BluetoothFragment : Fragment()
