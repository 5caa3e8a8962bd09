package app.sheet

/** What a detail sheet supports on the map home: being pushed over the root sheet as a detail. */
object DetailBehavior
