/*
 * Gson target for the bank answer. data.bank maps the keys 1 through 19 to strings, and data.text
 * holds the saved withdrawal details, whose field names match the form fields of Api.withdraw.
 */
package com.example.administrator.basepro.model.bean;

import com.google.gson.annotations.SerializedName;

public class TiXianBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private BankBean bank;
        private TextBean text;

        public BankBean getBank() { return bank; }
        public TextBean getText() { return text; }

        public static class BankBean {
            @SerializedName("1") private String _$1;
            @SerializedName("2") private String _$2;
            @SerializedName("3") private String _$3;
            @SerializedName("4") private String _$4;
            @SerializedName("5") private String _$5;
            @SerializedName("6") private String _$6;
            @SerializedName("7") private String _$7;
            @SerializedName("8") private String _$8;
            @SerializedName("9") private String _$9;
            @SerializedName("10") private String _$10;
            @SerializedName("11") private String _$11;
            @SerializedName("12") private String _$12;
            @SerializedName("13") private String _$13;
            @SerializedName("14") private String _$14;
            @SerializedName("15") private String _$15;
            @SerializedName("16") private String _$16;
            @SerializedName("17") private String _$17;
            @SerializedName("18") private String _$18;
            @SerializedName("19") private String _$19;

            /**
             * Getters follow the field numbers, so get_$5 returns the value sent under key 5 and
             * get_$19 the value under key 19.
             */
            public String get_$1() { return _$1; }
            public String get_$2() { return _$2; }
            public String get_$3() { return _$3; }
            public String get_$4() { return _$4; }
            public String get_$5() { return _$5; }
            public String get_$6() { return _$6; }
            public String get_$7() { return _$7; }
            public String get_$8() { return _$8; }
            public String get_$9() { return _$9; }
            public String get_$10() { return _$10; }
            public String get_$11() { return _$11; }
            public String get_$12() { return _$12; }
            public String get_$13() { return _$13; }
            public String get_$14() { return _$14; }
            public String get_$15() { return _$15; }
            public String get_$16() { return _$16; }
            public String get_$17() { return _$17; }
            public String get_$18() { return _$18; }
            public String get_$19() { return _$19; }
        }

        /**
         * cash_name, cash_bank and account_no match Api.withdraw form fields by name, so they can
         * be passed straight into that call. account_type has no form field of that name there.
         */
        public static class TextBean {
            private String cash_name;
            private String cash_bank;
            private String account_no;
            private String account_type;

            public String getCash_name() { return cash_name; }
            public String getCash_bank() { return cash_bank; }
            public String getAccount_no() { return account_no; }
            public String getAccount_type() { return account_type; }
        }
    }
}
