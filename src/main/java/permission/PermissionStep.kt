package permission

import app.ticketing.Text

/** A step asking for a device permission: whether it is required, its rationale, whether it may be skipped. */
abstract class PermissionStep(val isRequired: Boolean, val rationale: Text?, val canSkip: Boolean)
