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
-- Table tusg_usg_usage_event
--

-- ===================================================================

drop table tusg_usg_usage_event cascade constraints;
create table tusg_usg_usage_event
( 
    usg_company_id                number(9, 0),
    usg_event_name                varchar2(100),
    usg_timestamp                 date,
    usg_user_id                   number(9, 0),
    usg_description               varchar2(2000)
)  ;


drop synonym usg;
create synonym usg for tusg_usg_usage_event;




