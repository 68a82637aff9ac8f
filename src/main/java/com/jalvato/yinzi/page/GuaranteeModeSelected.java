/*
 * Turns the multi-choice result into a summary on dbfsText and five boolean record flags, reading
 * positions 1 to 5 of the checked array.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class GuaranteeModeSelected implements Callback {
    final GuaranteeModeClick click;
    final String[] items;

    GuaranteeModeSelected(GuaranteeModeClick guaranteeModeClick, String[] itemlist) {
        this.click=guaranteeModeClick;
        items=itemlist;
    }

    @Override
    public void onResult(Object data) {
        boolean[] checked = (boolean[]) data;
        String result = "担保方式：";
        // Index 0 is skipped; for example, checked {false,true,false,true,false,false} gives
        // 担保方式：他人担保|抵押|. The array needs at least six entries for the flag reads below.
        for (int i = 1; i < checked.length; i++) {
            if (checked[i] == true)
                result = result + items[i] + "|";
        }
        click.page.dbfsText.setText(result);

        click.page.record.tradeGuarantee = checked[1];
        click.page.record.guaranteeCompany = checked[2];
        click.page.record.mortgage = checked[3];
        click.page.record.pledge = checked[4];
        click.page.record.otherGuarantee = checked[5];
    }

}
