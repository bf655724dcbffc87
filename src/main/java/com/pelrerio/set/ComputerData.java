package com.pelrerio.set;

import com.pelrerio.R;

/**
 * Sends a file recorded by the computer software (0x34, TCP only), picked by the user, to the
 * card: GuJian's screen with its own title and command.
 */
public class ComputerData extends GuJian {

    @Override
    protected int titleId() {
        return R.string.computer_data_title;
    }

    @Override
    protected byte command() {
        return 0x34;
    }
}
