-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table ttrxdmd_txf_filter
--

-- ===================================================================

drop table ttrxdmd_txf_filter cascade constraints;
create table ttrxdmd_txf_filter
( 
    txf_company_id                number(9, 0),
    txf_txd_id                    number(30, 0),
    txf_filter_name               varchar2(100)
)  ;


drop synonym txf;
create synonym txf for ttrxdmd_txf_filter;

-- ===================================================================
--
-- Table ttrxdmd_txs_subscription
--

-- ===================================================================

drop table ttrxdmd_txs_subscription cascade constraints;
create table ttrxdmd_txs_subscription
( 
    txs_company_id                number(9, 0),
    txs_txd_id                    number(30, 0),
    txs_subscription_id           varchar2(100),
    txs_subscription_name         varchar2(200),
    txs_subscription_type         varchar2(200)
)  ;


drop synonym txs;
create synonym txs for ttrxdmd_txs_subscription;




