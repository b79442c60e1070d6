/*
 * Gives each thread its own non-validating SAXBuilder, created on first use.
 */
package app.billiard;

import org.jdom.input.SAXBuilder;

final class SaxBuilderHolder extends ThreadLocal<SAXBuilder> {

    @Override
    protected SAXBuilder initialValue() {
        return new SAXBuilder(false);
    }

}
