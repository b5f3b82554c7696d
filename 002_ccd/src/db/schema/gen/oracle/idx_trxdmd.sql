-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index itrxdmd_txf_0;
create index itrxdmd_txf_0 on ttrxdmd_txf_filter (
        txf_txd_id,
        txf_company_id
)  NOLOGGING;

drop index itrxdmd_txs_0;
create index itrxdmd_txs_0 on ttrxdmd_txs_subscription (
        txs_subscription_id,
        txs_company_id
)  NOLOGGING;




