package app.graphics;

import java.util.List;

public final class StoryGraphics {
	private StoryGraphics(){
	}
	// one graphic of the given kind from the story's graphics list
	public static StoryGraphic build(final String kind, final String storyId, final List graphics){
		return new StoryGraphic(new StoryGraphic.Story(storyId), kind, graphics);
	}
}
