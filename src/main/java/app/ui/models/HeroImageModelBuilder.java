package app.ui.models;

/** The setters of the hero image row (the Epoxy model builder of HeroImageModel). */
public interface HeroImageModelBuilder {
    HeroImageModelBuilder id(CharSequence key);

    HeroImageModelBuilder imageRes(int value);
}
