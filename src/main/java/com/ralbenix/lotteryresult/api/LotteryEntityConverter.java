/*
 * Converts between the app's Lottery model and the backend LotteryEntity by handing both classes
 * to the generic converter base.
 */
package com.ralbenix.lotteryresult.api;

import com.ralbenix.lotteryresult.model.Lottery;
import com.ralbenix.originalsong.backend.originalSong.model.LotteryEntity;
import com.jommobile.android.jomutils.endpoints.EntityClientServerConverter;

public class LotteryEntityConverter extends EntityClientServerConverter<Lottery, LotteryEntity> {
    public LotteryEntityConverter() {
        super(Lottery.class, LotteryEntity.class);
    }
}
