/*
 * Holds a story, known only by its id string, with a kind string and a raw list of parts; all are
 * set once in the constructor and read back through getters or the public final fields.
 */
package app.graphics;

import java.util.List;

// the graphics of one story, drawn on the map together
public final class StoryGraphic {
	public final Story story;
	public final String kind;
	/**
	 * Raw List: the element type is unchecked, and the constructor's list is stored as given, not
	 * copied.
	 */
	public final List parts;
	public StoryGraphic(final Story story, final String kind, final List parts){
		this.story = story;
		this.kind = kind;
		this.parts = parts;
	}
	public Story getStory(){
		return this.story;
	}
	public String getKind(){
		return this.kind;
	}
	public List getParts(){
		return this.parts;
	}
	public static final class Story {
		public final String id;
		public Story(final String id){
			this.id = id;
		}
		public String getId(){
			return this.id;
		}
	}
}
