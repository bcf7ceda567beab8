/*
 * Converts between the app's Options model and the backend Option type by passing both classes to
 * the generic converter base.
 */
package com.ralbenix.lotteryresult.api;

import com.ralbenix.lotteryresult.model.Options;
import com.ralbenix.originalsong.backend.originalSong.model.Option;
import com.jommobile.android.jomutils.endpoints.EntityClientServerConverter;

public class OptionsEntityConverter extends EntityClientServerConverter<Options, 
                                            Option> {
    public OptionsEntityConverter() {
        super(Options.class, Option.class);
    }
}
