/*
 * Holds no settings; Builder only produces empty styles for TemplateView.setStyles.
 */
package unnamed;

/**
 * Styling for a TemplateView. Only the empty style is ever built, so the template's own look is
 * kept.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
