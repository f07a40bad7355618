// Stand-in for the simulation runtime: translation, a host feature that no job uses.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
