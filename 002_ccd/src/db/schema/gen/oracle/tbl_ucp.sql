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
-- Table tucp_ucp_usage_detail
--

-- ===================================================================

drop table tucp_ucp_usage_detail cascade constraints;
create table tucp_ucp_usage_detail
( 
    ucp_company_id                number(9, 0),
    ucp_usage_name                varchar2(100),
    ucp_usage_time                date,
    ucp_usage_count               number(9, 0)
)  ;


drop synonym ucp;
create synonym ucp for tucp_ucp_usage_detail;




