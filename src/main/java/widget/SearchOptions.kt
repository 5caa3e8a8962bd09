package widget

/** Options a location search is opened with (LocationSearchViewModel's assisted parameter). */
class SearchOptions
