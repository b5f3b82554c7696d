-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index itrx_ttp_0;
create index itrx_ttp_0 on ttrx_ttp_tradingpartner (
        ttp_gln,
        ttp_company_id
)  NOLOGGING;

drop index itrx_txd_0;
create index itrx_txd_0 on ttrx_txd_transaction_details (
        txd_transaction_id,
        txd_company_id
)  NOLOGGING;

drop index itrx_txd_1;
create index itrx_txd_1 on ttrx_txd_transaction_details (
        txd_entry_id,
        txd_company_id
)  NOLOGGING;

drop index itrx_txd_2;
create index itrx_txd_2 on ttrx_txd_transaction_details (
        txd_group_id,
        txd_company_id
)  NOLOGGING;

drop index itrx_txi_0;
create index itrx_txi_0 on ttrx_txi_tradeitem (
        txi_gtin,
        txi_company_id
)  NOLOGGING;

drop index itrx_txm_0;
create index itrx_txm_0 on ttrx_txm_transaction_message (
        txm_message_id,
        txm_company_id
)  NOLOGGING;

drop index itrx_txm_1;
create index itrx_txm_1 on ttrx_txm_transaction_message (
        txm_gtin,
        txm_company_id
)  NOLOGGING;

drop index itrx_txn_0;
create index itrx_txn_0 on ttrx_txn_transaction (
        txn_transaction_id,
        txn_company_id
)  NOLOGGING;

drop index itrx_txp_0;
create index itrx_txp_0 on ttrx_txp_transaction_tp (
        txp_gln,
        txp_company_id
)  NOLOGGING;




